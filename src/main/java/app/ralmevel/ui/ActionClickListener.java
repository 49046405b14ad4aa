package app.ralmevel.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.melvefen.tcwinnerscircle.DataModel;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick: 0 copies, 1 opens the play link, and any other value
     * opens the Telegram link.
     */
    public final int actionType;
    public final Object target;
    public final Object value;

    public ActionClickListener(Object target, int actionType, Object value) {
        this.actionType = actionType;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        int actionType = this.actionType;
        Object value = this.value;
        Object target = this.target;

        switch (actionType) {
            case 0:
                GiftCodeAdapter adapter = (GiftCodeAdapter) target;
                DataModel model = (DataModel) value;

                // The adapter is the holder's owner passed in by GiftCodeAdapter.onBindViewHolder,
                // so the click reaches that adapter's onCopy.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(model, "$data");

                adapter.onCopy.invoke(model);
                return;
            case 1:
                HomeFragment homeFragment = (HomeFragment) target;
                String playNowLink = (String) value;

                Intrinsics.checkNotNullParameter(homeFragment, "this$0");

                Intent playNowIntent = new Intent("android.intent.action.VIEW");
                // Uri.parse does no validation, so any string becomes the intent data, and the
                // system picks the app that handles it.
                playNowIntent.setData(Uri.parse(playNowLink));

                homeFragment.startActivity(playNowIntent);
                return;
            default:
                TelegramFragment telegramFragment = (TelegramFragment) target;
                String telegramLink = (String) value;

                Intrinsics.checkNotNullParameter(telegramFragment, "this$0");

                // Open the link in the Telegram app when it is installed.
                boolean telegramInstalled = false;
                try {
                    // getPackageInfo throws NameNotFoundException when the package is absent. The
                    // empty catch then leaves telegramInstalled false and the link unchanged.
                    telegramFragment.requireActivity().getPackageManager().getPackageInfo("org.telegram.messenger", 0);
                    telegramInstalled = true;
                } catch (PackageManager.NameNotFoundException e) {
                }

                Intent telegramIntent;
                if (telegramInstalled) {
                    telegramIntent = new Intent("android.intent.action.VIEW");
                    telegramLink = "tg://resolve?domain=" + Uri.parse(telegramLink).getLastPathSegment();
                } else {
                    telegramIntent = new Intent("android.intent.action.VIEW");
                }

                // When Telegram is not installed, the original link is opened as given by whatever
                // app handles it.
                telegramIntent.setData(Uri.parse(telegramLink));

                telegramFragment.startActivity(telegramIntent);
        }
    }
}
