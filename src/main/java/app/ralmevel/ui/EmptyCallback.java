package app.ralmevel.ui;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * Ignores every state. HomeFragment passes an instance to the update manager in onDestroy.
 */
public final class EmptyCallback implements InstallStateUpdatedListener {
    @Override
    public final void onStateUpdate(InstallState state) {
    }
}
