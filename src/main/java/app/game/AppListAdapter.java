/*
 * Fills a RecyclerView with a fixed list of app entries, each shown as a name and a wobbling icon
 * loaded through Glide. onCreateViewHolder inflates R.layout.app_item and wraps it in an
 * ItemViewHolder tied to this adapter. onBindViewHolder then sizes the icon from
 * AppState.screenWidthPx, starts a rotation, loads the icon URL, sets the label and attaches a
 * ClickHandler carrying the entry. The array is never replaced after construction, so the item
 * count stays fixed.
 */
package app.game;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.internal.measurement.AppState;
import com.ixritro.puzzle.twopicsoneword.R;
import kotlin.jvm.internal.Intrinsics;

public final class AppListAdapter extends RecyclerView.Adapter {
    /**
     * Used to start Glide loads during binding. It must be non-null there, or the binding of that
     * row stops.
     */
    public final Context context;

    /**
     * Navigation callback passed in by the caller; it is the only constructor argument that is
     * null-checked.
     */
    public final ActivityHolder navigator;

    /**
     * Each entry is built from a display name, an icon URL and a second link, in that argument
     * order.
     */
    public final AppEntry[] apps;

    public AppListAdapter(Context mcontext, ActivityHolder navigateToNextScreen) {
        // A null context is accepted here and only causes trouble at bind time, where its null
        // check throws inside the swallowed try.
        Intrinsics.checkNotNullParameter(navigateToNextScreen, "navigateToNextScreen");
        this.context = mcontext;
        this.navigator = navigateToNextScreen;

        // Ten entries in display order. getItemCount() reports this length, so positions passed to
        // onBindViewHolder() run from 0 to 9.
        this.apps = new AppEntry[]{new AppEntry("2 pics 1 word", "https://play-lh.googleusercontent.com/e570zukTIgoKp8gbJePKn-1vnh1kNnAiSw2r1uQv2tWi1N9MaFvv_7WD5psSP03SVEA=w250", "https://play.google.com/store/apps/details?id=com.example.apps.puzzle.twopicsoneword"), new AppEntry("Garden Photo Mix", "https://play-lh.googleusercontent.com/KHLolDQzWEL3Y5qTgr0Pwl8yjhBU_B9s8KM4Eycrs_1a4u3QXwZeY41tWsu3_GZSg95O=w250", "https://play.google.com/store/apps/details?id=com.example.apps.gardentransparentphotoframes"), new AppEntry("Night Scenery Photo Editor", "https://play-lh.googleusercontent.com/2ABlf0Eu42nV7zBxAmeT2uYuR48ssFD2B4k8Lg_wE8oOIgf6QK_n-RwHK4TYDJQaAWI=w250", "https://play.google.com/store/apps/details?id=com.example.apps.photoframe.nightsceneryphotoeditor"), new AppEntry("పొడుపు కథలు", "https://play-lh.googleusercontent.com/jIk1nm7HKfoLhz94zDXVn7tTn9m2QWUQgFomfYQUF-SOMTep3ZFC8eOrUynqmeNVDJQ5=w250", "https://play.google.com/store/apps/details?id=com.example.apps.podupukathalu"), new AppEntry("Doctor Photo Suit", "https://play-lh.googleusercontent.com/dNfgsMEv9fSzEgFbmzeXoxOIaYB3d0SnagslprwhrTrGSkFQn9QXLUZ-SjivtChHSi0=w250", "https://play.google.com/store/apps/details?id=com.example.apps.femaledoctorphotosuit"), new AppEntry("Riddles with answers", "https://play-lh.googleusercontent.com/hyIH20LFERz4PITwSGLYCnxVxFwE05owp2A6WOE30JH8f56Bv7slDiJxx0LwUNxyv08P=w250", "https://play.google.com/store/apps/details?id=com.example.apps.riddles"), new AppEntry("Scenery Photo Blender", "https://play-lh.googleusercontent.com/2nTT3dKB8rUV_tqwPpyM7t0GqgL3TWknM47xkHibYWrVWPRbznqM-FdtZ9I7mdTRlgQ=w250", "https://play.google.com/store/apps/details?id=com.example.apps.sceneryphotoblender"), new AppEntry("Shortcut Keys", "https://play-lh.googleusercontent.com/4qLPukQipQG3yvSYCY2ASKBl3IPp1NxI5OAVjvUKmi7Bmgs-UsK1p3jlupTzHTPTvAg=w250", "https://play.google.com/store/apps/details?id=com.example.apps.computershortcutkeys"), new AppEntry("Book Photo Frame", "https://play-lh.googleusercontent.com/0bsRq-XKl-w6XPI3xVU33Ku_0Lelg5CwqDIZyY3hzJxYOPbnEWGKzaZ2ddqnvds9Fao=w250", "https://play.google.com/store/apps/details?id=com.example.apps.photoeditor.bookphotoframes"), new AppEntry("Mehandi Latest Designs", "https://play-lh.googleusercontent.com/nVjMwhQ1U3nGw8DQV6GdIvhLrZXIID3vo8v-vSdauiIxBe5eGzYjuocI3PFNqWyqKNy1=w250", "https://play.google.com/store/apps/details?id=com.example.apps.mehandidesigns")};
    }

    @Override
    public final int getItemCount() {
        return this.apps.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        // Position i indexes apps directly, so it must stay below getItemCount.
        AppEntry app = this.apps[i];
        // The context is taken from holder.adapter, which is the adapter that created the holder
        // in onCreateViewHolder.
        AppListAdapter adapter = holder.adapter;
        View itemView = holder.itemView;
        Intrinsics.checkNotNullParameter(app, "app");
        try {
            // The icon side is a third of AppState.screenWidthPx using integer division, e.g. 1080 gives 360 and
            // 1000 gives 333.
            int size = AppState.screenWidthPx / 3;

            ImageView imageIcon = (ImageView) itemView.findViewById(R.id.icon);
            TextView text = (TextView) itemView.findViewById(R.id.name);

            // neighbouring icons wobble in opposite directions
            Animation anim = null;
            try {
                // Even positions rotate from 8 to -8 degrees and odd ones from -8 to 8, both
                // pivoting on the icon's centre. With 800 ms per sweep, infinite repeats and
                // REVERSE mode, rows 0 and 1 keep swinging in opposite directions.
                if (i % 2 == 0) {
                    anim = new RotateAnimation(8, -8, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                } else {
                    anim = new RotateAnimation(-8, 8, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                }
                anim.setDuration(800);
                anim.setInterpolator(new LinearInterpolator());
                anim.setRepeatCount(Animation.INFINITE);
                anim.setRepeatMode(Animation.REVERSE);
            } catch (Exception e) {
                // Suppose building the animation failed before anim was assigned. This line then
                // raises an exception that the outer catch drops, leaving the row without icon
                // size, image, text or click handler. If anim was assigned, binding continues with
                // it.
                if (anim == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("anim");
                    throw null;
                }
            }
            imageIcon.setAnimation(anim);
            // Width and height get the same value, so the icon is square.
            imageIcon.getLayoutParams().width = size;
            imageIcon.getLayoutParams().height = size;

            Context context = adapter.context;
            Intrinsics.checkNotNull(context);
            String iconUrl = app.iconUrl;
            Context applicationContext = context.getApplicationContext();
            if (applicationContext == null) {
                // The load is tied to the application context. Without one, binding stops here and
                // the outer catch swallows the exception.
                throw new NullPointerException("You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            }
            RequestManager requestManager = Glide.get(applicationContext).getRequestManagerRetriever().get(applicationContext);
            requestManager.getClass();
            // The request is built by hand for Drawable output. The icon URL is set as its model
            // and flagged as present with isModelSet before into() starts loading into the image
            // view.
            RequestBuilder request = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context);
            request.model = iconUrl;
            request.isModelSet = true;
            // app.iconUrl is the image source here and app.name is the label below.
            request.into(imageIcon);

            text.setText(app.name);
            // The handler receives the adapter, mode 0 and this entry, so each row acts on its own
            // app.
            itemView.setOnClickListener(new ClickHandler(adapter, 0, app));
        } catch (Exception e) {
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflating with attachToRoot false returns the item view itself, which RecyclerView
        // attaches when it places the holder.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(v, "v");
        return new ItemViewHolder(this, v);
    }
}
