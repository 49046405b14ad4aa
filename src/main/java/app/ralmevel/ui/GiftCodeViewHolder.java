package app.ralmevel.ui;

import android.view.View;
import android.widget.TextView;

import com.melvefen.tcwinnerscircle.R;

import i1.e1_2;

import k5.i_2;

/**
 * Holds the code and date views of one code_list row. They are looked up once per holder rather
 * than on every bind.
 */
public final class GiftCodeViewHolder extends e1_2 {
    public final TextView codeText;
    public final TextView dateText;

    public final GiftCodeAdapter adapter;

    public GiftCodeViewHolder(GiftCodeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Both ids must exist in the inflated row, and the casts fail if either view is not a
        // TextView.
        View findViewById = view.findViewById(R.id.textCode);
        i_2.f(findViewById, "itemView.findViewById(R.id.textCode)");
        this.codeText = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.textDate);
        i_2.f(findViewById2, "itemView.findViewById(R.id.textDate)");
        this.dateText = (TextView) findViewById2;
    }
}
