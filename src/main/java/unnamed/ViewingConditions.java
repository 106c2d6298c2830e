/*
 * Precomputes one set of colour-appearance viewing conditions when the class loads and keeps them
 * in DEFAULT. The static block takes the white point and luminance from CamConstants and maps the
 * white point through the matrix to three channel responses. From these it derives the degree of
 * adaptation, the adaptation factor fl, z and nbb. It then combines the adapted channel responses
 * into the achromatic response.
 */
package unnamed;

public final class ViewingConditions {
   public static final ViewingConditions DEFAULT;
   public final float adaptingLuminance;
   public final float achromaticResponse;
   public final float fl;
   public final float flRoot;
   public final float nbb;
   public final float nc;
   public final float ncb;
   public final float surround;
   public final float[] whitePoint;
   public final float z;

   static {
      float adaptingLuminance = (float)(CamConstants.luminance() * 63.66197723675813D / 100.0D);
      float[] whitePointXyz = CamConstants.whitePointXyz;
      float whiteX = whitePointXyz[0];
      float[][] matrix = CamConstants.matrix;
      float[] rowR = matrix[0];
      float whiteY = whitePointXyz[1];
      float whiteZ = whitePointXyz[2];
      float rW = rowR[0] * whiteX + rowR[1] * whiteY + rowR[2] * whiteZ;
      float[] rowG = matrix[1];
      float gW = rowG[0] * whiteX + rowG[1] * whiteY + rowG[2] * whiteZ;
      float[] rowB = matrix[2];
      float bW = whiteX * rowB[0] + whiteY * rowB[1] + whiteZ * rowB[2];
      // Degree of adaptation, clamped to 0..1 below. For example, an adapting luminance of 50
      // gives exp(-1) ≈ 0.368, times 0.2778 ≈ 0.102, so degree ≈ 0.898.
      float degree = (1.0F - (float)Math.exp((double)((-adaptingLuminance - 42.0F) / 92.0F)) * 0.2777778F) * 1.0F;
      double degreeValue = (double)degree;
      if (degreeValue > 1.0D) {
         degree = 1.0F;
      } else if (degreeValue < 0.0D) {
         degree = 0.0F;
      }

      // Per-channel factor degree * 100 / W + 1 - degree; it equals 100 / W at full adaptation and
      // 1 at none.
      float[] rgbD = new float[]{100.0F / rW * degree + 1.0F - degree, 100.0F / gW * degree + 1.0F - degree, 100.0F / bW * degree + 1.0F - degree};
      float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
      float k4 = k * k * k * k;
      float k4F = 1.0F - k4;
      // With k = 1 / (5L + 1), an L of 1 gives k ≈ 0.167 and k4 ≈ 0.00077. The cube-root term then
      // dominates and fl ≈ 0.172.
      float fl = 0.1F * k4F * k4F * (float)Math.cbrt(adaptingLuminance * 5.0D) + k4 * adaptingLuminance;
      float backgroundRatio = CamConstants.luminance() / whitePointXyz[1];
      double ratio = (double)backgroundRatio;
      float z = (float)Math.sqrt(ratio) + 1.48F;
      float nbb = 0.725F / (float)Math.pow(ratio, 0.2D);
      float[] rgbAFactors = new float[]{(float)Math.pow(rgbD[0] * fl * rW / 100.0D, 0.42D), (float)Math.pow(rgbD[1] * fl * gW / 100.0D, 0.42D), (float)Math.pow(rgbD[2] * fl * bW / 100.0D, 0.42D)};
      float factorR = rgbAFactors[0];
      float factorG = rgbAFactors[1];
      float factorB = rgbAFactors[2];
      // Each adapted channel is compressed as 400x / (x + 27.13), which approaches 400 as x grows.
      float[] rgbA = new float[]{factorR * 400.0F / (factorR + 27.13F), factorG * 400.0F / (factorG + 27.13F), 400.0F * factorB / (factorB + 27.13F)};
      float redGreen = rgbA[0] * 2.0F + rgbA[1];
      float achromaticResponse = (rgbA[2] * 0.05F + redGreen) * nbb;
      // The first slot, named adaptingLuminance, receives the background ratio; nbb fills both nbb
      // and ncb, and rgbD goes into whitePoint. flRoot is fl to the power 0.25.
      DEFAULT = new ViewingConditions(backgroundRatio, achromaticResponse, nbb, nbb, 0.69F, 1.0F, rgbD, fl, (float)Math.pow((double)fl, 0.25D), z);
   }

   public ViewingConditions(float adaptingLuminance, float achromaticResponse, float nbb, float ncb, float surround, float nc, float[] whitePoint, float fl, float flRoot, float z) {
      this.adaptingLuminance = adaptingLuminance;
      this.achromaticResponse = achromaticResponse;
      this.nbb = nbb;
      this.ncb = ncb;
      this.surround = surround;
      this.nc = nc;
      this.whitePoint = whitePoint;
      this.fl = fl;
      this.flRoot = flRoot;
      this.z = z;
   }
}
