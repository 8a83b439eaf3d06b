// Stand-in for the Unity Ads SDK's banner view (com.unity3d.services.banners.BannerView); see
// stubs/com/unity3d/ads/UnityAds.java. A filled banner shows a plain labelled box of its size.
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.unity3d.ads.UnityAds;

public class BannerView extends RelativeLayout {
    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);

        void onBannerClick(BannerView bannerAdView);

        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo bannerErrorInfo);

        void onBannerLeftApplication(BannerView bannerAdView);
    }

    private final String placementId;
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        float density = activity.getResources().getDisplayMetrics().density;
        setLayoutParams(new LayoutParams((int) (size.getWidth() * density), (int) (size.getHeight() * density)));
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            UnityAds.UnityAdsLoadError error = UnityAds.loadError();
            if (error != null) {
                if (listener != null) {
                    listener.onBannerFailedToLoad(this, new BannerErrorInfo(placementId + ": " + error));
                }
                return;
            }
            removeAllViews();
            TextView label = new TextView(getContext());
            label.setText("Ad");
            label.setGravity(Gravity.CENTER);
            label.setTextColor(Color.BLACK);
            label.setBackgroundColor(Color.LTGRAY);
            addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // A click only calls onBannerClick: nothing opens and onBannerLeftApplication is never
            // called, whereas the Unity Ads banner opens the ad's destination and reports leaving
            // the app.
            setOnClickListener(v -> {
                if (listener != null) {
                    listener.onBannerClick(this);
                }
            });
            if (listener != null) {
                listener.onBannerLoaded(this);
            }
        });
    }
}
