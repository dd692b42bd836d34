/*
 * Runs under Robolectric with the test application's context to check two things: TextCaptcha
 * accepts only its current answer, including after a refresh, and EBQuantityController's plus and
 * minus buttons keep the value between zero and a set maximum.
 */
package mirono.easibookbustickets.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The captcha check and the quantity stepper's bounds. */
@RunWith(RobolectricTestRunner.class)
public class CaptchaAndQuantityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void captchaAcceptsOnlyItsExactText() {
        TextCaptcha captcha = new TextCaptcha(250, 80, 5, TextCaptcha.TextOptions.NUMBERS_AND_UPPER_LETTERS, context);
        String text = captcha.answer;
        // The answer must be exactly five digits or uppercase letters.
        assertTrue(text.matches("[0-9A-Z]{5}"));
        assertNotNull(captcha.getImage());
        assertTrue(captcha.checkAnswer(text));
        // A trailing extra character fails, so the check is not a prefix match; null later yields
        // false rather than an exception.
        assertFalse(captcha.checkAnswer(text + "X"));
        assertFalse(captcha.checkAnswer(""));
        assertFalse(captcha.checkAnswer(null));
    }

    @Test
    public void refreshedCaptchaRejectsTheOldText() {
        TextCaptcha captcha = new TextCaptcha(250, 80, 5, TextCaptcha.TextOptions.NUMBERS_AND_LETTERS, context);
        String old = captcha.answer;
        // A refresh can draw the same text by chance, so it repeats until the answer differs;
        // otherwise the old text could still pass.
        do {
            captcha.refresh();
        } while (captcha.answer.equals(old));
        assertFalse(captcha.checkAnswer(old));
        assertTrue(captcha.checkAnswer(captcha.answer));
    }

    @Test
    public void quantityStaysBetweenZeroAndTheMaximum() {
        EBQuantityController controller = new EBQuantityController(context);
        List<Integer> reported = new ArrayList<>();
        controller.setEbQuantityControllerListener(reported::add);
        controller.setMaxValue(2);
        // Starting at 1 with maximum 2 leaves one step up and two steps down.
        controller.setText("1");

        controller.plusButton.performClick();
        // The second click, made at the maximum, changes nothing and adds no report.
        controller.plusButton.performClick();
        assertEquals("2", controller.valueView.getText().toString());
        assertFalse(controller.plusButton.isEnabled());

        controller.minusButton.performClick();
        controller.minusButton.performClick();
        // The third click, made at zero, is likewise ignored.
        controller.minusButton.performClick();
        assertEquals("0", controller.valueView.getText().toString());
        assertFalse(controller.minusButton.isEnabled());
        // Only real changes reach the listener, once each; setText adds no report.
        assertEquals(List.of(2, 1, 0), reported);
    }
}
