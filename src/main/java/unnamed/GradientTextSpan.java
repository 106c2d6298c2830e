/*
 * Paints spanned text with a horizontal two-color linear gradient running from x = 0 to the given
 * width.
 */
package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class GradientTextSpan extends CharacterStyle {
   public final int startColor;
   public final int endColor;
   public final float width;

   public GradientTextSpan(int startColor1, int endColor1, float width1) {
      this.startColor = startColor1;
      this.endColor = endColor1;
      this.width = width1;
   }

   @Override
   public void updateDrawState(TextPaint paint) {
      // Throws NullPointerException when paint is null.
      paint.getClass();
      int[] gradientColors = new int[]{this.startColor, this.endColor};
      Shader.TileMode tileMode = Shader.TileMode.CLAMP;
      // Null positions spread the two colors evenly; CLAMP keeps the end color for any text drawn
      // past width.
      paint.setShader(new LinearGradient(0.0F, 0.0F, this.width, 0.0F, gradientColors, null, tileMode));
   }
}
