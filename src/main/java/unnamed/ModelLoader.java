/*
 * Declares a Glide model check and a LoadData builder for a model at a given size and options.
 */
package unnamed;

import com.bumptech.glide.load.Options;

public interface ModelLoader {

     boolean handles(Object model);

     com.bumptech.glide.load.model.ModelLoader.LoadData buildLoadData(
             Object model, int width, int height, Options options);
}
