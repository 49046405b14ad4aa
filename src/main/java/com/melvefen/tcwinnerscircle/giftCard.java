/*
 * Shows a scrolling list of gift codes read from Firestore. The fragment and its adapter share one
 * list: the Firestore callback refills it and then tells the adapter to redraw, so the adapter
 * sees the new rows through that same list.
 */
package com.melvefen.tcwinnerscircle;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.List;

import app.ralmevel.ui.CodeActionFunction;
import app.ralmevel.ui.GiftCodeAdapter;

/** Lists the gift codes stored in Firestore; each row's copy button copies its code. */
public final class giftCard extends Fragment {
    /**
     * Raw List of DataModel rows; the adapter receives this exact instance.
     */
    public final List dataList = new ArrayList();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_gift_card, container, false);

        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        GiftCodeAdapter adapter = new GiftCodeAdapter(dataList, new CodeActionFunction(0, this));
        recyclerView.setAdapter(adapter);

        // Only success is handled; a failed read leaves the list empty on first load.
        FirebaseFirestore.getInstance().collection("gift_codes").get()
                .addOnSuccessListener(result -> {
                    // Clearing first means a second creation of the view replaces rows rather than
                    // appending duplicates.
                    dataList.clear();
                    for (DocumentSnapshot document : result.getDocuments()) {
                        DataModel model = new DataModel();
                        // A document lacking a field gives null here, and the row is still added.
                        model.setGiftCode(document.getString("giftCode"));
                        model.setCurrentDate(document.getString("currentDate"));
                        dataList.add(model);
                    }
                    // notifyDataSetChanged redraws every row, since the whole list was rebuilt.
                    adapter.notifyDataSetChanged();
                });
        return inflate;
    }

    public final void copyToClipboard(String code) {
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("gift code", code));
        Toast.makeText(requireContext(), "Code copied: " + code, Toast.LENGTH_SHORT).show();
    }
}
