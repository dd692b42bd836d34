/*
 * Builds a layout animation for list rows. Each row fades in and slides into place over 200 ms,
 * and each next row starts a quarter of that duration later.
 */
package mirono.easibookbustickets.utils;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;

/**
 * Layout animations of lists.
 */
public class AnimUtil {

    /**
     * Rows fade in while sliding down from half a row above, one after another.
     */
    public static LayoutAnimationController ListAppearAnim() {
        // true makes both animations share one interpolator.
        AnimationSet set = new AnimationSet(true);
        Animation fade = new AlphaAnimation(0.0f, 1.0f);
        fade.setDuration(200);
        set.addAnimation(fade);
        Animation slide = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -0.5f, Animation.RELATIVE_TO_SELF, 0.0f);
        slide.setDuration(200);
        set.addAnimation(slide);
        // 0.25 of the 200 ms duration puts 50 ms between the starts of successive rows.
        return new LayoutAnimationController(set, 0.25f);
    }
}
