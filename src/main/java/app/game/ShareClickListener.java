/*
 * Shares a snapshot of a FrameLayout from a GameActivity dialog. Every mode dismisses the dialog
 * held in the Ref.ObjectRef, draws the layout into a bitmap and saves it as a JPEG in the cache
 * directory. It then starts an ACTION_SEND intent carrying the share text, a store link built from
 * the package name and the URI from getTempImageUri. Modes 0 and 1 each address one fixed app
 * package, while any other mode lets the user pick through a chooser. Any exception in the capture
 * or launch is printed and the click ends.
 */
package app.game;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;

import com.ixritro.puzzle.twopicsoneword.GameActivity;
import com.ixritro.puzzle.twopicsoneword.R;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class ShareClickListener implements View.OnClickListener {
    // 0: WhatsApp, 1: Facebook, otherwise the system chooser
    public final int mode;
    /**
     * The dialog is read through element only when clicked.
     */
    public final Ref.ObjectRef dialog;
    /**
     * The view to capture; its current width and height set the bitmap size.
     */
    public final FrameLayout layout;
    public final GameActivity activity;

    @Override
    public final void onClick(View view) {
        final int mode = this.mode;
        final Ref.ObjectRef dialog = this.dialog;

        switch (mode) {
            case 0: {
                int zeroValue = GameActivity.zeroValue;
                Intrinsics.checkNotNullParameter(dialog, "$dialog1");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((AlertDialog) dialog.element).dismiss();
                try {
                    // A layout not yet measured has zero width or height, which makes createBitmap
                    // throw. The catch below prints that exception and nothing is shared.
                    Bitmap b = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(b, "createBitmap(layoutForSa… Bitmap.Config.ARGB_8888)");
                    Canvas canvas = new Canvas(b);
                    // draw paints the layout and its children onto the bitmap through the canvas.
                    layout.draw(canvas);
                    // Every share writes to the same cache file name, overwriting the previous
                    // snapshot.
                    File f = new File(activity.getCacheDir().getAbsolutePath() + "/temp.jpg");
                    FileOutputStream out = new FileOutputStream(f);
                    // Compresses at quality 90 of 100. The stream is flushed and closed before the
                    // intent starts, so the file is complete by the time a receiver reads it.
                    b.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    out.flush();
                    out.close();
                    Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
                    whatsappIntent.setType("text/plain");
                    // Limiting the intent to one package makes startActivity throw if that app is
                    // not installed, and the catch below prints the exception.
                    whatsappIntent.setPackage("com.whatsapp");
                    String textToSend = "\n" + activity.getString(R.string.sharetxt) + "\n";
                    whatsappIntent.putExtra(Intent.EXTRA_TEXT, textToSend + "https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n\n");
                    // The read-permission flag added below lets the receiving app open this URI.
                    whatsappIntent.putExtra(Intent.EXTRA_STREAM, activity.getTempImageUri());
                    // This second setType replaces text/plain, so the intent goes out typed
                    // image/jpeg.
                    whatsappIntent.setType("image/jpeg");
                    whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(whatsappIntent);
                } catch (Exception v) {
                    v.printStackTrace();
                }
                return;
            }
            case 1: {
                int zeroValue = GameActivity.zeroValue;
                Intrinsics.checkNotNullParameter(dialog, "$dialog1");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((AlertDialog) dialog.element).dismiss();
                try {
                    Bitmap b = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(b, "createBitmap(layoutForSa… Bitmap.Config.ARGB_8888)");
                    Canvas c = new Canvas(b);
                    layout.draw(c);
                    File f = new File(activity.getCacheDir().getAbsolutePath() + "/temp.jpg");
                    FileOutputStream out = new FileOutputStream(f);
                    b.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    out.flush();
                    out.close();
                    Intent facebookIntent = new Intent(Intent.ACTION_SEND);
                    facebookIntent.setType("text/plain");
                    // Same steps as mode 0, aimed at a different package.
                    facebookIntent.setPackage("com.facebook.katana");
                    String textToSend = "\n" + activity.getString(R.string.sharetxt) + "\n";
                    facebookIntent.putExtra(Intent.EXTRA_TEXT, textToSend + "https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n\n");
                    facebookIntent.putExtra(Intent.EXTRA_STREAM, activity.getTempImageUri());
                    facebookIntent.setType("image/jpeg");
                    facebookIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(facebookIntent);
                } catch (Exception v) {
                    v.printStackTrace();
                }
                return;
            }
            default: {
                int zeroValue = GameActivity.zeroValue;
                Intrinsics.checkNotNullParameter(dialog, "$dialog1");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ((AlertDialog) dialog.element).dismiss();
                try {
                    Bitmap b = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(b, "createBitmap(layoutForSa… Bitmap.Config.ARGB_8888)");
                    Canvas c = new Canvas(b);
                    layout.draw(c);
                    File f = new File(activity.getCacheDir().getAbsolutePath() + "/temp.jpg");
                    FileOutputStream out = new FileOutputStream(f);
                    b.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    out.flush();
                    out.close();
                    // No package is set, so the chooser titled Send to... lists every app that
                    // accepts the intent.
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, activity.getTempImageUri());
                    String textToSend = "\n" + activity.getString(R.string.sharetxt) + "\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, textToSend + "https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n\n");
                    // Here the type is set only once, as image/jpg.
                    shareIntent.setType("image/jpg");
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(Intent.createChooser(shareIntent, "Send to..."));
                } catch (Exception v) {
                    v.printStackTrace();
                }
                return;
            }
        }
    }

    /**
     * mode selects the share target in onClick.
     */
    public ShareClickListener(Ref.ObjectRef dialog, FrameLayout layout, GameActivity activity, int mode) {
        this.mode = mode;
        this.dialog = dialog;
        this.layout = layout;
        this.activity = activity;
    }
}
