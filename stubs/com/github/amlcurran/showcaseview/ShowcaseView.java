// Stand-in for com.github.amlcurran:showcaseview: the title and text shown over the target as a plain overlay.
package com.github.amlcurran.showcaseview;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.amlcurran.showcaseview.targets.Target;

public class ShowcaseView extends FrameLayout {
    private boolean hideOnTouch;

    ShowcaseView(Activity activity) {
        super(activity);
        setBackgroundColor(0x99000000);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (hideOnTouch && event.getAction() == MotionEvent.ACTION_UP) {
            hide();
        }
        return true;
    }

    public void hide() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /** The library's Builder under its shrunk name: a(target), a(title), b(text), a(shotId), b() hide on touch, a() build. */
    public static class a {
        private final Activity activity;
        private final ShowcaseView view;
        private final TextView title;
        private final TextView text;
        private Target target;
        private long shotId = -1;

        public a(Activity activity) {
            this.activity = activity;
            view = new ShowcaseView(activity);
            title = new TextView(activity);
            text = new TextView(activity);
            title.setTextColor(Color.WHITE);
            text.setTextColor(Color.WHITE);
        }

        public a a(Target target) {
            this.target = target;
            return this;
        }

        public a a(int titleRes) {
            title.setText(titleRes);
            return this;
        }

        public a b(int textRes) {
            text.setText(textRes);
            return this;
        }

        public a a(long shotId) {
            this.shotId = shotId;
            return this;
        }

        public a b() {
            view.hideOnTouch = true;
            return this;
        }

        /**
         * The text is placed at the target's window position over a dimmed full-window layer, and
         * no highlight is drawn around the target as the library draws one.
         */
        public ShowcaseView a() {
            SharedPreferences prefs = activity.getSharedPreferences("showcase_internal", Activity.MODE_PRIVATE);
            if (shotId != -1 && prefs.getBoolean("hasShot" + shotId, false)) {
                return view;
            }
            prefs.edit().putBoolean("hasShot" + shotId, true).apply();
            LinearLayout texts = new LinearLayout(activity);
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.addView(title);
            texts.addView(text);
            View targetView = target == null ? null : target.getView();
            if (targetView != null) {
                int[] place = new int[2];
                targetView.getLocationInWindow(place);
                texts.setX(place[0]);
                texts.setY(place[1]);
            }
            view.addView(texts);
            ((ViewGroup) activity.getWindow().getDecorView()).addView(view,
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return view;
        }
    }
}
