package garlano.mobsalwaysdrop;

import net.fabricmc.loader.Knot;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

// Loads the mod before any test class loads a game class.
public class LoaderSession implements LauncherSessionListener {
	@Override
	public void launcherSessionOpened(LauncherSession session) {
		try {
			Knot.launch();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
