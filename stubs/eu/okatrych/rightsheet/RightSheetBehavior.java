// Stand-in for eu.okatrych.rightsheet.RightSheetBehavior (GitHub OKatrych/RightSheetBehavior, JitPack only, not
// served): a side sheet on the right of the player. It keeps the short member names the app calls: from (the
// behaviour of a sheet view), e (add a callback), l (hideable), n (state: 3 expanded = shown, 5 hidden = gone),
// and the callback class a_2 (a = onSlide, b = onStateChanged). No animation: a state is reached at once.
package eu.okatrych.rightsheet;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class RightSheetBehavior<V extends View> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    public abstract static class a_2 {
        /** onSlide: 1 = fully shown, -1 = fully hidden. */
        public abstract void a(View sheet, float slideOffset);

        /** onStateChanged. */
        public abstract void b(int newState, View sheet);
    }

    private final V sheet;
    private final List<a_2> callbacks = new ArrayList<>();
    private boolean hideable;
    private int state;

    private RightSheetBehavior(V sheet) {
        this.sheet = sheet;
        this.state = sheet.getVisibility() == View.VISIBLE ? STATE_EXPANDED : STATE_HIDDEN;
    }

    /** The behaviour of a sheet view (callers keep the one they get). */
    public static <V extends View> RightSheetBehavior<V> from(V view) {
        return new RightSheetBehavior<>(view);
    }

    public void e(a_2 callback) {
        if (callback != null && !callbacks.contains(callback)) callbacks.add(callback);
    }

    public void l(boolean hideable) {
        this.hideable = hideable;
    }

    public void n(int newState) {
        if (newState != STATE_EXPANDED && newState != STATE_HIDDEN) return;
        // like the real one: a sheet that isn't hideable can't be hidden
        if (newState == STATE_HIDDEN && !hideable) return;
        sheet.setVisibility(newState == STATE_EXPANDED ? View.VISIBLE : View.GONE);
        if (state == newState) return;
        state = newState;
        for (a_2 callback : new ArrayList<>(callbacks)) {
            callback.a(sheet, newState == STATE_EXPANDED ? 1f : -1f);
            callback.b(newState, sheet);
        }
    }
}
