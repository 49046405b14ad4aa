/*
 * Shows a static about screen by inflating fragment_about_app into the container and returning it
 * without attaching it.
 */
package app.ralmevel.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.melvefen.tcwinnerscircle.R;

import kotlin.jvm.internal.Intrinsics;

/** A simple [Fragment] subclass. */
public final class AboutAppFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view itself, and
        // attaching it here as well would add it twice.
        return layoutInflater.inflate(R.layout.fragment_about_app, viewGroup, false);
    }
}
