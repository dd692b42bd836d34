/*
 * Builds a picture captcha: refresh picks a random text of the chosen length from one character
 * set and stores it as the answer. It then draws that text on a light bitmap, over eight random
 * noise lines, with each character tilted, sized, skewed and coloured at random. The answer must
 * be set before image() runs, because drawing reads it.
 */
package mirono.easibookbustickets.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.security.SecureRandom;

/**
 * A captcha of random characters drawn tilted, in varying sizes and colours over noise lines.
 */
public class TextCaptcha extends Captcha {

    /**
     * The characters the text is made of.
     */
    public enum TextOptions {
        NUMBERS_AND_UPPER_LETTERS("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ"),
        NUMBERS_AND_LETTERS("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz");

        final String chars;

        TextOptions(String chars) {
            this.chars = chars;
        }
    }

    /**
     * SecureRandom supplies every random choice: the characters, line ends, colours, sizes, skews,
     * offsets and angles.
     */
    private final SecureRandom random = new SecureRandom();
    private final int width;
    private final int height;
    private final int length;
    private final TextOptions options;

    public TextCaptcha(int width, int height, int length, TextOptions options, Context context) {
        this.width = width;
        this.height = height;
        this.length = length;
        this.options = options;
        // Running refresh here means answer and image are filled as soon as the object is built.
        refresh();
    }

    /**
     * A new text and picture; the old text is no longer accepted.
     */
    public void refresh() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // Each character is drawn on its own from the whole set, so a length of 5 over the 36
            // upper-case characters gives 36^5 possible texts.
            text.append(options.chars.charAt(random.nextInt(options.chars.length())));
        }
        answer = text.toString();
        image = image();
    }

    @Override
    protected Bitmap image() {
        // Bitmap.createBitmap rejects a width or height of zero, so each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(240, 240, 240));

        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setStrokeWidth(2);
        // Eight lines are drawn, each with both ends anywhere from 0 to the full width and height
        // and with channels below 150.
        for (int i = 0; i < 8; i++) {
            line.setColor(randomColor(150));
            canvas.drawLine(random.nextInt(width + 1), random.nextInt(height + 1),
                    random.nextInt(width + 1), random.nextInt(height + 1), line);
        }

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.BOLD));
        // The width is split into one more cell than there are characters. For example, width 200
        // and 4 characters give cells of 40, character i sits at 40*(i+0.5) plus up to 12, and the
        // spare cell leaves room for the last glyph.
        float cell = width / (float) (answer.length() + 1);
        for (int i = 0; i < answer.length(); i++) {
            paint.setColor(randomColor(90));
            // Text size is 50 to 70 percent of the height, and skew is from -0.3 to 0.3.
            paint.setTextSize(height * (0.5f + random.nextFloat() * 0.2f));
            paint.setTextSkewX(random.nextFloat() * 0.6f - 0.3f);
            float x = cell * (i + 0.5f) + random.nextFloat() * cell * 0.3f;
            // The baseline falls between 70 and 80 percent of the height.
            float y = height * 0.7f + random.nextFloat() * height * 0.1f;
            // Save and restore keep each character's rotation, from -15 to 15 degrees about its
            // own baseline point, from carrying over to the next character.
            canvas.save();
            canvas.rotate(random.nextInt(31) - 15, x, y);
            canvas.drawText(String.valueOf(answer.charAt(i)), x, y, paint);
            canvas.restore();
        }
        return bitmap;
    }

    /**
     * A random colour with each channel below max, dark enough to read on the light background.
     */
    private int randomColor(int max) {
        // nextInt(max) gives 0 to max-1, so text channels stay below 90, well apart from the 240
        // grey background.
        return Color.rgb(random.nextInt(max), random.nextInt(max), random.nextInt(max));
    }
}
