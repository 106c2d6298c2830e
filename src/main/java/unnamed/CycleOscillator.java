/*
 * Produces a sinusoidal value for a named view attribute over time. computeValue samples curve at
 * a position into amplitude, frequency and offset, then advances a phase by elapsed nanoseconds
 * times frequency and wraps it modulo 1. It stores the phase in the state's per-view custom values
 * and returns offset plus amplitude times sin(2π·phase). The active flag, returned by
 * shouldContinue, records whether the last call still oscillates.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.HashMap;

public abstract class CycleOscillator {
   public String attributeName;
   public PiecewiseFunction curve;
   /**
    * Filled by curve.evaluate: index 0 is the amplitude, 1 the frequency in cycles per second of
    * elapsed time, 2 the offset.
    */
   public final float[] values = new float[3];
   public long lastTime;
   /**
    * NaN means the phase has not been seeded yet; the first oscillating call reads it from the
    * state's custom value and falls back to 0.
    */
   public float phase = Float.NaN;
   public boolean active = false;

   public CycleOscillator() {
      int[] dimensions = new int[2];
      dimensions[1] = 3;
      dimensions[0] = 10;
      float[][] table = (float[][])Array.newInstance(float.class, dimensions);
   }

   public boolean shouldContinue(float position, long time, View view, ActivityRef state) {
      return this.active;
   }

   public void logNoPoints(int count) {
      System.err.println("Error no points added to " + this.attributeName);
   }

   public final float computeValue(float position, long time, View view, ActivityRef state) {
      this.curve.evaluate(position, this.values);
      float frequency = this.values[1];
      boolean isActive;
      // Zero frequency returns the offset alone and marks the oscillator inactive, leaving phase
      // and lastTime unchanged.
      if (frequency == 0.0F) {
         this.active = false;
         return this.values[2];
      } else {
         if (Float.isNaN(this.phase)) {
            this.phase = state.readCustomValue(view, this.attributeName);
            if (Float.isNaN(this.phase)) {
               this.phase = 0.0F;
            }
         }

         // Example: phase 0.9, 5e8 ns elapsed and frequency 1 give 0.9 + 0.5 = 1.4, which wraps to
         // 0.4. On the first call lastTime is 0, so the whole time value counts as elapsed.
         this.phase = (float)(((double)this.phase + (double)(time - this.lastTime) * 1.0E-9D * (double)frequency) % 1.0D);
         String name = this.attributeName;
         HashMap viewValues = (HashMap)state.customValues;
         HashMap storedValues;
         // The phase is written back into state.customValues, keyed by view and then by attribute
         // name, creating the inner map or a one-element array when either is missing.
         if (viewValues.containsKey(view)) {
            storedValues = (HashMap)viewValues.get(view);
            HashMap attributeValues = storedValues;
            if (storedValues == null) {
               attributeValues = new HashMap();
            }

            if (attributeValues.containsKey(name)) {
               float[] existing = (float[])attributeValues.get(name);
               float[] current = existing;
               if (existing == null) {
                  current = new float[0];
               }

               float[] updated = current;
               if (current.length <= 0) {
                  updated = Arrays.copyOf(current, 1);
               }

               updated[0] = this.phase;
               attributeValues.put(name, updated);
            } else {
               attributeValues.put(name, new float[]{this.phase});
               viewValues.put(view, attributeValues);
            }
         } else {
            storedValues = new HashMap();
            storedValues.put(name, new float[]{this.phase});
            viewValues.put(view, storedValues);
         }

         this.lastTime = time;
         float amplitude = this.values[0];
         float currentPhase = this.phase;
         float result = (float)Math.sin((double)(currentPhase * 2.0F * 3.1415927F)) * amplitude + this.values[2];
         // Frequency is nonzero on this path, so the oscillator stays active here.
         if (amplitude != 0.0F || frequency != 0.0F) {
            isActive = true;
         } else {
            isActive = false;
         }

         this.active = isActive;
         return result;
      }
   }

   @Override
   public final String toString() {
      // Only the attribute name is returned.
      String name = this.attributeName;
      new DecimalFormat("##.##");
      return name;
   }
}
