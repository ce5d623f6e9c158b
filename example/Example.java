/*
 * An example of the library's calls, all through UserSessionManager: it logs in, lists the
 * subscribed channels by name, adds the first to favourites and removes it again, lists that
 * channel's recordings, sends a keep-alive and logs out, printing each reply.
 * Arguments: email, password and device id.
 */
import com.solvirel.ginikousadroidtab.dao.UserSessionManager;
import com.solvirel.ginikousadroidtab.dto.ChannelDTO;
import com.solvirel.ginikousadroidtab.dto.DVRDTO;
import com.solvirel.ginikousadroidtab.dto.UserSession;

import java.util.ArrayList;
import java.util.Collections;

public class Example {

	public static void main(String[] args) {
		UserSessionManager manager = UserSessionManager.getInstance(args[0], args[1], args[2]);
		UserSession session = manager.doUserLogin();
		System.out.println("Login: " + session.getSessionID());
		if (session.getSessionID().startsWith("Error")) {
			return;
		}
		ArrayList<ChannelDTO> channels = manager.getUserSubscribedChannels(session);
		Collections.sort(channels);
		for (ChannelDTO channel : channels) {
			System.out.println("Channel " + channel.getChannelId() + ": " + channel.getChannelName()
					+ " (favorite: " + channel.getChannelIsFavorite() + ")");
		}
		ChannelDTO first = channels.get(0);
		System.out.println("Add to favorites: " + manager.addChannelToFavorites(first, session));
		System.out.println("Remove from favorites: " + manager.removeChannelFromFavorites(first, session));
		for (DVRDTO recording : manager.getChannelsDVRList(session, first.getChannelId())) {
			System.out.println("Recording " + recording.getDvrId() + ": " + recording.getDvrName()
					+ " " + recording.getDvrHLSStreamURL());
		}
		System.out.println("Keep-alive: " + manager.sendKeepAlive(session.getSessionID()));
		System.out.println("Logout: " + manager.doUserLogout(session));
	}
}
