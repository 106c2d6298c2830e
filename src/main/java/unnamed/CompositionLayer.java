/*
 * Builds and drives the Lottie child layers of one precomposition layer. The constructor turns
 * layer models into child layers, links mattes and parents, and keeps the non-matte children in
 * layers in list order. getBounds, drawLayer, setProgress and the key-path and outline methods
 * then walk that list. setProgress maps the parent's progress into local time, either through
 * progressAnimation (time remapping, possibly replaced by a value callback) or through the layer's
 * start frame and time stretch.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositionLayer extends BaseLayer {
    /**
     * Null unless the layer model has time remapping or a TIME_REMAP callback is added; when set,
     * setProgress derives child progress from its value.
     */
    public BaseKeyframeAnimation progressAnimation;
    public final ArrayList layers;
    public final RectF layerBounds;
    public final RectF clipBounds;
    public final Paint layerPaint;
    public boolean clipEnabled;

    public CompositionLayer(LottieDrawable lottieDrawable, Layer layer, List list, LottieComposition composition) {
        super(lottieDrawable, layer);

        this.layers = new ArrayList();
        this.layerBounds = new RectF();
        this.clipBounds = new RectF();
        this.layerPaint = new Paint();
        this.clipEnabled = true;

        AnimatableFloatValue timeRemapping = layer.timeRemapping;
        if (timeRemapping != null) {
            BaseKeyframeAnimation<?, Float> animation = timeRemapping.createAnimation();
            this.progressAnimation = animation;
            addAnimation(animation);
            progressAnimation.addUpdateListener(this);
        } else {
            this.progressAnimation = null;
        }

        mi2 layerMap = new mi2(composition.layers.size());

        // Models are visited from last to first and each built layer is inserted at index 0, so
        // layers keeps list order.
        int index = list.size() - 1;
        BaseLayer matteLayer = null;

        while (index >= 0) {
            Layer layerModel = (Layer) list.get(index);
            BaseLayer layer2 = null;

            // Ordinals 0 to 5 build a precomposition, sx1 with flag 1 or 0, a null, a shape or a
            // text layer; any other value is only logged and adds nothing.
            int type = CaseHelper.ordinal(layerModel.layerType);

            switch (type) {
                case 0:
                    String key = layerModel.refId;
                    List subLayers = (List) composition.precomps.get(key);
                    layer2 = new CompositionLayer(lottieDrawable, layerModel, subLayers, composition);
                    break;
                case 1:
                    layer2 = new sx1(lottieDrawable, layerModel, (byte) 1);
                    break;
                case 2:
                    layer2 = new sx1(lottieDrawable, layerModel, (byte) 0);
                    break;
                case 3:
                    layer2 = new NullLayer(lottieDrawable, layerModel);
                    break;
                case 4:
                    layer2 = new ShapeLayer(lottieDrawable, layerModel, this);
                    break;
                case 5:
                    layer2 = new TextLayer(lottieDrawable, layerModel);
                    break;
                default:
                    // The raw layerType, not the ordinal, picks the name in the warning; values
                    // outside 1 to 7 print "null".
                    int loggerType = layerModel.layerType;
                    String typeName;
                    switch (loggerType) {
                        case 1: typeName = "PRE_COMP"; break;
                        case 2: typeName = "SOLID"; break;
                        case 3: typeName = "IMAGE"; break;
                        case 4: typeName = "NULL"; break;
                        case 5: typeName = "SHAPE"; break;
                        case 6: typeName = "TEXT"; break;
                        case 7: typeName = "UNKNOWN"; break;
                        default: typeName = "null"; break;
                    }
                    Logger.warning("Unknown layer type ".concat(typeName));
                    break;
            }

            if (layer2 != null) {
                layerMap.f(layer2, layer2.layerModel.layerId);

                // A layer with matte type ordinal 1 or 2 claims the next layer built, which sits
                // just before it in the list, as its matteLayer, and that matte is not added to
                // layers. Example: for list [A, B] where B has ordinal 1, layers ends as [B] and
                // B.matteLayer is A. A model of unknown type in between builds nothing and leaves
                // the matte pending.
                if (matteLayer != null) {
                    matteLayer.matteLayer = layer2;
                    matteLayer = null;
                } else {
                    this.layers.add(0, layer2);
                    int matteType = CaseHelper.ordinal(layerModel.matteType);
                    if (matteType != 1) {
                        if (matteType != 2) {
                            index--;
                            continue;
                        }
                    }
                    matteLayer = layer2;
                }
            }

            index--;
        }

        // Runs after the build loop, so every child is already in layerMap; for each entry, a
        // non-null layerMap.b result for the child's parentId becomes its parentLayer.
        int i = 0;
        while (i < layerMap.g()) {
            BaseLayer child = (BaseLayer) layerMap.b(layerMap.e(i));
            if (child != null) {
                BaseLayer parent = (BaseLayer) layerMap.b(child.layerModel.parentId);
                if (parent != null) {
                    child.parentLayer = parent;
                }
            }
            i++;
        }
    }

    @Override
    public final void addValueCallback(Object property, LottieValueCallback callback) {
        super.addValueCallback(property, callback);
        // A TIME_REMAP callback replaces progressAnimation, so setProgress then reads the
        // callback's value instead of the keyframed remap.
        if (property == LottieProperty.TIME_REMAP) {
            ValueCallbackKeyframeAnimation callbackAnim = new ValueCallbackKeyframeAnimation(null, callback);
            this.progressAnimation = callbackAnim;
            callbackAnim.addUpdateListener(this);
            addAnimation(this.progressAnimation);
        }
    }

    @Override
    public final void getBounds(RectF rect, Matrix transform, boolean applyParentTransform) {
        super.getBounds(rect, transform, applyParentTransform);
        ArrayList list = this.layers;
        int length = list.size();
        int i = length - 1;
        while (i >= 0) {
            RectF childRect = this.layerBounds;
            // Cleared before each child so one child's bounds never leak into the next union.
            childRect.set(0.0f, 0.0f, 0.0f, 0.0f);

            Matrix matrix = this.boundsMatrix;
            BaseLayer layer = (BaseLayer) list.get(i);
            layer.getBounds(childRect, matrix, true);

            rect.union(childRect);
            i--;
        }
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        Layer lm = this.layerModel;
        float width = lm.preCompWidth;
        float height = lm.preCompHeight;

        RectF bounds = this.clipBounds;
        bounds.set(0.0f, 0.0f, width, height);

        parentMatrix.mapRect(bounds);

        ArrayList list = this.layers;
        boolean clipToCompositionBounds = false;

        boolean applyOpacity = lottieDrawable.isApplyingOpacityToLayersEnabled;

        // With opacity applied to layers, more than one child and partial alpha, the children are
        // drawn into one offscreen layer that carries the alpha while each child draws at 255, so
        // overlaps are not faded twice; for parentAlpha 128 and two children, the saved layer uses
        // 128 and both children get 255. Otherwise a plain save is used.
        if (applyOpacity && list.size() > 1 && parentAlpha != 255) {
            clipToCompositionBounds = true;
        }

        if (clipToCompositionBounds) {
            Paint paint = this.layerPaint;
            int alpha = parentAlpha;
            paint.setAlpha(alpha);
            Utils.saveLayerCompat(canvas, bounds, paint);
        } else {
            canvas.save();
        }

        if (clipToCompositionBounds) {
            parentAlpha = 255;
        }

        int size = list.size();
        int i = size - 1;

        while (i >= 0) {
            boolean applyClip;

            // Clipping is skipped only when clipEnabled is false and the layer is named
            // "__container".
            if (this.clipEnabled) {
                applyClip = true;
            } else {
                String layerId = lm.layerName;
                boolean isCompId = "__container".equals(layerId);
                applyClip = !isCompId;
            }

            boolean boundsEmpty = bounds.isEmpty();
            boolean drawChild;

            // children are skipped only when clipping to non-empty bounds leaves nothing to draw
            if (applyClip && !boundsEmpty) {
                drawChild = canvas.clipRect(bounds);
            } else {
                drawChild = true;
            }

            if (drawChild) {
                BaseLayer layer = (BaseLayer) list.get(i);
                layer.draw(canvas, parentMatrix, parentAlpha);
            }
            i--;
        }

        // Balances either the saveLayer or the save from above, undoing the clip and the offscreen
        // layer.
        canvas.restore();
        n47.a();
    }

    @Override
    public final void resolveChildKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        int i = 0;
        while (true) {
            List list = this.layers;
            if (i >= list.size()) {
                return;
            }
            BaseLayer layer = (BaseLayer) list.get(i);
            layer.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
            i++;
        }
    }

    @Override
    public final void setOutlineMasksAndMattes(boolean skipChildren) {
        super.setOutlineMasksAndMattes(skipChildren);
        Iterator iterator = this.layers.iterator();
        while (true) {
            while (iterator.hasNext()) {
                BaseLayer layer = (BaseLayer) iterator.next();
                layer.setOutlineMasksAndMattes(skipChildren);
            }
            return;
        }
    }

    @Override
    public final void setProgress(float progress) {
        super.setProgress(progress);
        BaseKeyframeAnimation animation = this.progressAnimation;
        Layer lm = this.layerModel;
        if (animation != null) {
            LottieComposition ltComp = lottieDrawable.composition;
            // The added 0.01 keeps the divisor non-zero when the drawable's composition has equal
            // start and end frames.
            float frameDuration = ltComp.endFrame - ltComp.startFrame + 0.01f;
            Float timeValue = (Float) animation.getValue();
            float localTime = timeValue.floatValue();
            float startFrame = lm.composition.startFrame;
            float frameRate = lm.composition.frameRate;
            float localTimeInFrames = localTime * frameRate;
            // The remapped value times frameRate, minus startFrame, over the duration: value 1.0
            // at 30 fps with startFrame 0 and a 0 to 60 composition gives 30 / 60.01 ≈ 0.4999.
            progress = (localTimeInFrames - startFrame) / frameDuration;
        }

        boolean isNullProgress = (this.progressAnimation == null);
        // Without remapping, the layer's start frame is subtracted as a fraction of the
        // composition's frame range: startFrame 15 over a 60-frame range subtracts 0.25.
        if (isNullProgress) {
            float startTime = lm.startFrame;
            LottieComposition comp = lm.composition;
            float timeRange = comp.endFrame - comp.startFrame;
            float normalizedStart = startTime / timeRange;
            progress -= normalizedStart;
        }

        // A zero timeStretch is skipped rather than divided by, and the "__container" layer is
        // never stretched; stretch 2 turns 0.5 into 0.25.
        if (lm.timeStretch != 0.0f) {
            boolean isSpecialId = "__container".equals(lm.layerName);
            if (!isSpecialId) {
                progress /= lm.timeStretch;
            }
        }

        List list = this.layers;
        int size = list.size();
        int i = size - 1;

        while (i >= 0) {
            BaseLayer item = (BaseLayer) list.get(i);
            item.setProgress(progress);
            i--;
        }
    }
}
