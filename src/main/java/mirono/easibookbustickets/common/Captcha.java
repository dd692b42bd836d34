package mirono.easibookbustickets.common;

import android.graphics.Bitmap;

/**
 * A picture that shows an answer the user must type back.
 */
public abstract class Captcha {

    protected Bitmap image;
    protected String answer = "";

    /**
     * Draws the picture for the current answer.
     */
    protected abstract Bitmap image();

    public Bitmap getImage() {
        return image;
    }

    /**
     * Exact match, letter case included.
     */
    public boolean checkAnswer(String input) {
        return input != null && !answer.isEmpty() && input.equals(answer);
    }
}
