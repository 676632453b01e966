// Stand-in for the ad service's banner view (AdView): no ads are served here; once loadAd() is called it draws a plain "Ad" box of its size.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

public class AdView extends View {
    private final Paint fill = new Paint();
    private final Paint border = new Paint();
    private final Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String adUnitId;
    private AdSize adSize;
    private boolean loaded;

    public AdView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        fill.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
        fill.setStyle(Paint.Style.FILL);
        border.setColor(Color.GRAY);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(Math.max(1f, density));
        label.setColor(Color.DKGRAY);
        label.setTextAlign(Paint.Align.CENTER);
        label.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f,
                context.getResources().getDisplayMetrics()));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The size can be set again here and only triggers a new layout, while the SDK's AdView throws
     * IllegalStateException when its ad size is set a second time.
     */
    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
        requestLayout();
    }

    /** "Loads" the banner: from now on the view takes its size and shows the box. */
    public void loadAd(AdRequest request) {
        // The request is ignored and nothing is fetched, and no listener hears of a load, unlike
        // the SDK's loadAd, which requests an ad from the network.
        loaded = true;
        requestLayout();
        invalidate();
    }

    private int toPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (loaded && adSize != null) {
            width = toPx(adSize.widthDp);
            height = toPx(adSize.heightDp);
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!loaded || adSize == null) {
            return;
        }
        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, height, fill);
        float half = border.getStrokeWidth() / 2f;
        canvas.drawRect(half, half, width - half, height - half, border);
        float baseline = height / 2f - (label.descent() + label.ascent()) / 2f;
        canvas.drawText("Ad", width / 2f, baseline, label);
    }
}
