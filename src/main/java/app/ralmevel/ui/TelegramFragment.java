/*
 * Shows a button whose target link comes from a Firestore document read each time the view is
 * created.
 */
package app.ralmevel.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.google.firebase.firestore.FirebaseFirestore;
import com.melvefen.tcwinnerscircle.R;

/** Opens the Telegram link read from Firestore, in Telegram when it is installed. */
public final class TelegramFragment extends Fragment {
    public Button telegramButton;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_telegram, container, false);
        this.telegramButton = inflate.findViewById(R.id.telegramButton);

        // Kind 1 sets the button's listener only when a non-empty link arrives.
        FirebaseFirestore.getInstance().collection(HomeFragment.LINKS_COLLECTION)
                .document("telegram_link")
                .get()
                .addOnSuccessListener(new ForwardingListener(new CodeActionFunction(1, this), 2));
        // The view returns before the read finishes, so the button has no listener from this code
        // until a link arrives.
        return inflate;
    }
}
