/*
 * Builds a fixed catalogue of eighteen color-matrix filters for the edit screen, marks which one
 * starts selected from the filter name saved in the activity's edit state, and later clears the
 * selection. Each filter pairs an id, an Android ColorMatrix and a name. Its final constructor
 * flag combines isItemLocked for that id with the disabledFilters list read through
 * isFilterDisabled. buildFilters returns a new list without storing it, while clearSelectedFilter
 * works only on the filters field, so the built list has to be assigned to filters before clearing
 * can find anything.
 */
package unnamed;

import android.graphics.ColorMatrix;

import com.jalnorex.slideshow.data.model.Filter;
import com.jalnorex.slideshow.features.edit.EditActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 滤镜管理器类，负责管理应用中的图像滤镜功能
 */
public final class FilterManager {

    public final EditActivity activity;
    public FilterAdapter adapter;
    /**
     * Starts empty, and nothing in this class ever assigns it. clearSelectedFilter scans it by
     * index, so it must hold the same list, in the same order, that the adapter shows.
     */
    public List<Filter> filters = new ArrayList<>();

    /**
     * 构造函数，初始化滤镜管理器
     * @param activity 关联的编辑活动实例
     */
    public FilterManager(EditActivity activity) {
        this.activity = activity;
    }

    /**
     * 检查指定的滤镜是否被禁用
     * @param filterName 滤镜名称
     * @return 如果滤镜被禁用返回true，否则返回false
     */
    public final boolean isFilterDisabled(String filterName) {
        List<String> disabledFilters = activity.getEditState().disabledFilters;
        // A missing list means nothing is disabled, so each filter's flag then depends only on
        // isItemLocked.
        if(disabledFilters == null) return false;
        for (String filter : disabledFilters) {
            // Names are compared through StringUtils2.equalsName rather than equals. The first
            // match ends the scan, so a name listed twice changes nothing.
            if (StringUtils2.equalsName(filter, filterName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 构建所有可用的滤镜效果列表
     * 包含预定义的各种滤镜效果
     * @return 包含所有滤镜的数组列表
     */
    public final ArrayList<Filter> buildFilters() {
        // 创建滤镜列表并依次添加各种预设滤镜
        ArrayList<Filter> filterList = new ArrayList<>();
        
        // 添加空滤镜（无效果）
        filterList.add(new Filter(0, new ColorMatrix(), "None", false, false));
        
        // Melbourne 滤镜 - 调整RGB通道以创造冷调效果
        ColorMatrix melbourne = new ColorMatrix();
        // ColorMatrix keeps a 4x5 row-major matrix. Each row gives one output channel as a
        // weighted sum of R, G, B and A, plus the last column as an offset on the 0 to 255 scale.
        // Here red becomes 0.95R + 15, so R = 200 gives 205, and blue becomes 1.1B + 20, so B =
        // 200 gives 240. The fourth row leaves alpha unchanged, as it does in every matrix set
        // below.
        melbourne.set(new float[]{
                0.95f, 0.0f, 0.0f, 0.0f, 15.0f,
                0.0f, 1.0f, 0.0f, 0.0f, 15.0f,
                0.0f, 0.0f, 1.1f, 0.0f, 20.0f,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f
        });
        ColorMatrix melbourneSaturation = new ColorMatrix();
        melbourneSaturation.setSaturation(0.9f);
        // postConcat applies its argument after the matrix already built, so the order is tint,
        // then saturation 0.9, then the contrast step below. Swapping the calls would change the
        // result, because matrix products do not commute.
        melbourne.postConcat(melbourneSaturation);
        // Each channel becomes 1.2v - 25.5, so 100 gives 94.5 and 200 gives 214.5: dark values
        // fall and bright ones rise.
        melbourne.postConcat(new ColorMatrix(new float[]{
                1.2f, 0.0f, 0.0f, 0.0f, -25.500006f,
                0.0f, 1.2f, 0.0f, 0.0f, -25.500006f,
                0.0f, 0.0f, 1.2f, 0.0f, -25.500006f,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f
        }));
        // The last argument is true only when isItemLocked(1) holds and Melbourne is not in the
        // disabled list. Every later filter repeats this pattern with its own id and name, while
        // None always gets false.
        filterList.add(new Filter(
                1, 
                melbourne, 
                "Melbourne", 
                false, 
                activity.isItemLocked(1) && !isFilterDisabled("Melbourne")
        ));
        
        // Cinematic 滤镜 - 创造电影感色调
        ColorMatrix cinematic = new ColorMatrix();
        // The small negative cross terms pull each channel away from the other two. A gray pixel
        // of 100,100,100 becomes red 120 - 5 - 5 - 10 = 100, green 110 - 5 - 5 - 10 = 90 and blue
        // 130 - 5 - 5 - 10 = 110, so neutral tones drift toward blue.
        cinematic.set(new float[]{
                1.2f, -0.05f, -0.05f, 0.0f, -10.0f,
                -0.05f, 1.1f, -0.05f, 0.0f, -10.0f,
                -0.05f, -0.05f, 1.3f, 0.0f, -10.0f,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f
        });
        filterList.add(new Filter(
                2, 
                cinematic, 
                "Cinematic", 
                false, 
                activity.isItemLocked(2) && !isFilterDisabled("Cinematic")
        ));
        
        // Vivid 滤镜 - 增强饱和度
        ColorMatrix vivid = new ColorMatrix();
        // setSaturation replaces the whole matrix. A value of 1 would leave colors as they are and
        // 0 would turn them gray, so 1.8 pushes every color further from its gray value.
        vivid.setSaturation(1.8f); // 增强饱和度至180%
        filterList.add(new Filter(
                3, 
                vivid, 
                "Vivid", 
                false, 
                activity.isItemLocked(3) && !isFilterDisabled("Vivid")
        ));
        
        // Lo-fi 滤镜 - 复古低保真效果
        ColorMatrix loFi = new ColorMatrix();
        // 通道混合器调整
        loFi.set(new float[]{
                1.2f, 0.0f, 0.0f, 0.0f, 15.0f,
                0.0f, 1.1f, 0.0f, 0.0f, 15.0f,
                0.0f, 0.0f, 1.1f, 0.0f, 15.0f,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f
        });
        // RGB 通道整体放大 1.1 倍
        ColorMatrix vignette = new ColorMatrix();
        // This scale applies after the channel mix, so red 100 becomes 1.2 x 100 + 15 = 135 and
        // then 148.5, before the 0.85 saturation step runs last.
        vignette.setScale(1.1f, 1.1f, 1.1f, 1.0f);
        loFi.postConcat(vignette);
        // 饱和度调整
        ColorMatrix saturation = new ColorMatrix();
        saturation.setSaturation(0.85f); // 85%饱和度
        loFi.postConcat(saturation);
        filterList.add(new Filter(
                4, 
                loFi, 
                "Lo_fi", 
                false, 
                activity.isItemLocked(4) && !isFilterDisabled("Lo_fi")
        ));
        
        // Cool Tone 滤镜 - 冷色调滤镜
        ColorMatrix coolTone = new ColorMatrix();
        // There are no offsets here: red takes a tenth of blue and blue takes a tenth of green.
        // Pure white (255 in each channel) therefore ends as red 255, green 255 and blue 306.
        coolTone.set(new float[]{
                0.9f, 0.0f, 0.1f, 0.0f, 0.0f,
                0.0f, 1.0f, 0.0f, 0.0f, 0.0f,
                0.0f, 0.1f, 1.1f, 0.0f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f
        });
        filterList.add(new Filter(
                5, 
                coolTone, 
                "Cool_Tone", 
                false, 
                activity.isItemLocked(5) && !isFilterDisabled("Cool_Tone")
        ));
        
        // X-Pro 滤镜
        ColorMatrix xpro = new ColorMatrix();
        xpro.set(new float[]{
                1.2f, 0.05f, 0.05f, 0.0f, 15.0f,
                0.05f, 1.15f, 0.05f, 0.0f, 10.0f,
                0.05f, 0.1f, 1.25f, 0.0f, 5.0f,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f
        });
        ColorMatrix xproSaturation = new ColorMatrix();
        xproSaturation.setSaturation(1.2f);
        xpro.postConcat(xproSaturation);
        filterList.add(new Filter(
                6, 
                xpro, 
                "X_Pro", 
                false, 
                activity.isItemLocked(6) && !isFilterDisabled("X_Pro")
        ));
        
        // Vibrant 滤镜 - 活力滤镜
        ColorMatrix vibrant = new ColorMatrix();
        vibrant.setSaturation(1.5f);
        filterList.add(new Filter(
                7, 
                vibrant, 
                "Vibrant", 
                false, 
                activity.isItemLocked(7) && !isFilterDisabled("Vibrant")
        ));
        
        // Dramatic 滤镜 - 戏剧性滤镜
        ColorMatrix dramatic = new ColorMatrix();
        // Each row sums to 0.9 before the offset, so gray 100 drops to 90 - 20 = 70. A reddish
        // 200,100,100 becomes red 300 - 30 - 30 - 20 = 220 and green 150 - 60 - 30 - 20 = 40,
        // which sharply widens the gaps between channels.
        dramatic.set(new float[]{
                1.5f, -0.3f, -0.3f, 0.0f, -20.0f,
                -0.3f, 1.5f, -0.3f, 0.0f, -20.0f,
                -0.3f, -0.3f, 1.5f, 0.0f, -20.0f,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f
        });
        filterList.add(new Filter(
                8, 
                dramatic, 
                "Dramatic", 
                false, 
                activity.isItemLocked(8) && !isFilterDisabled("Dramatic")
        ));
        
        // Paris 滤镜
        ColorMatrix paris = new ColorMatrix();
        paris.set(new float[]{
                1.1f, 0.05f, 0.05f, 0.0f, 10.0f,
                0.05f, 1.0f, 0.05f, 0.0f, 5.0f,
                0.05f, 0.05f, 0.95f, 0.0f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f
        });
        filterList.add(new Filter(
                9, 
                paris, 
                "Paris", 
                false, 
                activity.isItemLocked(9) && !isFilterDisabled("Paris")
        ));
        
        // Vintage 滤镜
        ColorMatrix vintage = new ColorMatrix();
        vintage.set(new float[]{
                0.9f, 0.3f, 0.1f, 0.0f, 0.0f,
                0.0f, 0.9f, 0.1f, 0.0f, 0.0f,
                0.0f, 0.2f, 0.8f, 0.0f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f
        });
        filterList.add(new Filter(
                10, 
                vintage, 
                "Vintage", 
                false, 
                activity.isItemLocked(10) && !isFilterDisabled("Vintage")
        ));
        
        // Warm Tone 滤镜
        ColorMatrix warmTone = new ColorMatrix();
        warmTone.set(new float[]{
                1.1f, 0.0f, -0.05f, 0.0f, 10.0f,
                0.0f, 1.0f, 0.0f, 0.0f, 5.0f,
                0.0f, -0.05f, 0.9f, 0.0f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f
        });
        filterList.add(new Filter(
                11, 
                warmTone, 
                "Warm_Tone", 
                false, 
                activity.isItemLocked(11) && !isFilterDisabled("Warm_Tone")
        ));
        
        // Warm Glow 滤镜
        ColorMatrix warmGlow = new ColorMatrix();
        warmGlow.set(new float[]{
                1.05f, 0.05f, 0.0f, 0.0f, 10.0f,
                0.0f, 1.0f, 0.0f, 0.0f, 5.0f,
                0.0f, 0.05f, 1.05f, 0.0f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f
        });
        filterList.add(new Filter(
                12, 
                warmGlow, 
                "Warm_Glow", 
                false, 
                activity.isItemLocked(12) && !isFilterDisabled("Warm_Glow")
        ));
        
        // Cold Ivory 滤镜
        ColorMatrix coldIvory = new ColorMatrix();
        coldIvory.set(new float[]{
                1.1f, 0.0f, 0.0f, 0.0f, 15.0f,
                0.0f, 1.05f, 0.0f, 0.0f, 10.0f,
                0.0f, 0.0f, 1.2f, 0.0f, 20.0f,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f
        });
        filterList.add(new Filter(
                13, 
                coldIvory, 
                "Cold_Ivory", 
                false, 
                activity.isItemLocked(13) && !isFilterDisabled("Cold_Ivory")
        ));
        
        // Clear 滤镜 - 清亮滤镜
        ColorMatrix clear = new ColorMatrix();
        clear.set(new float[]{
                1.05f, 0.0f, 0.0f, 0.0f, 10.0f,
                0.0f, 1.05f, 0.0f, 0.0f, 10.0f,
                0.0f, 0.0f, 1.05f, 0.0f, 10.0f,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f
        });
        filterList.add(new Filter(
                14, 
                clear, 
                "Clear", 
                false, 
                activity.isItemLocked(14) && !isFilterDisabled("Clear")
        ));
        
        // Peach Fuzz 滤镜 - 桃色滤镜
        ColorMatrix peachFuzz = new ColorMatrix();
        peachFuzz.set(new float[]{
                1.2f, 0.05f, 0.0f, 0.0f, 20.0f,
                0.05f, 1.1f, 0.0f, 0.0f, 10.0f,
                0.0f, 0.05f, 0.9f, 0.0f, 0.0f,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f
        });
        filterList.add(new Filter(
                15, 
                peachFuzz, 
                "Peach_Fuzz", 
                false, 
                activity.isItemLocked(15) && !isFilterDisabled("Peach_Fuzz")
        ));
        
        // Faded 滤镜 - 褪色滤镜
        ColorMatrix faded = new ColorMatrix();
        // Every channel becomes 0.8v + 30, so black 0 lifts to 30 and white 255 drops to 234,
        // squeezing the range toward the middle.
        faded.set(new float[]{
                0.8f, 0.0f, 0.0f, 0.0f, 30.0f,
                0.0f, 0.8f, 0.0f, 0.0f, 30.0f,
                0.0f, 0.0f, 0.8f, 0.0f, 30.0f,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f
        });
        filterList.add(new Filter(
                16, 
                faded, 
                "Faded", 
                false, 
                activity.isItemLocked(16) && !isFilterDisabled("Faded")
        ));
        
        // Mono 滤镜 - 黑白滤镜
        ColorMatrix mono = new ColorMatrix();
        // Saturation 0 maps each pixel to its gray value, so any input color comes out with equal
        // R, G and B.
        mono.setSaturation(0.0f); // 完全去饱和
        filterList.add(new Filter(
                17, 
                mono, 
                "Mono", 
                false, 
                activity.isItemLocked(17) && !isFilterDisabled("Mono")
        ));
        
        // 获取当前保存的滤镜名称
        final String savedFilterName = activity.getEditState().filterName;
        
        // 找到应该被选中的滤镜索引
        int selectedIndex = -1;
        // A null or empty saved name selects None. A saved name selects the first filter that
        // equalsName matches. If no filter matches, selectedIndex stays -1 and the fallback
        // further down runs instead.
        if (savedFilterName == null || savedFilterName.length() == 0) {
            // 如果没有保存的滤镜或为空，设置"None"为选中项
            for (int index = 0; index < filterList.size(); index++) {
                if (StringUtils2.equalsName(filterList.get(index).getName(), "None")) {
                    selectedIndex = index;
                    break;
                }
            }
        } else {
            // 如果有保存的滤镜名称，找到对应的滤镜
            for (int index = 0; index < filterList.size(); index++) {
                if (StringUtils2.equalsName(filterList.get(index).getName(), savedFilterName)) {
                    selectedIndex = index;
                    break;
                }
            }
        }
        
        // 设置选中的滤镜
        if (selectedIndex != -1) {
            // For a saved name of Vivid this marks index 3 and also stores that Filter in the edit
            // state. For a null name it marks None and leaves the edit state alone.
            filterList.get(selectedIndex).setSelected(true);
            
            // 保存选中的滤镜对象（如果有保存的滤镜名称）
            if (savedFilterName != null && savedFilterName.length() != 0) {
                // selectedFilter in the edit state is set only when a saved name exists and
                // matched. Falling back to "None" never overwrites it.
                activity.getEditState().selectedFilter = filterList.get(selectedIndex);
            }
        } else {
            // 作为备用方案，设置名为"None"的滤镜为选中项
            Filter noneFilter = null;
            // This is reached only when a non-empty saved name matches none of the names above. If
            // equalsName does not match None either, no filter in the list ends up selected.
            for (Filter filter : filterList) {
                if (StringUtils2.equalsName(filter.getName(), "None")) {
                    noneFilter = filter;
                    break;
                }
            }
            
            if (noneFilter != null) {
                noneFilter.setSelected(true);
            }
        }
        
        return filterList;
    }

    /**
     * 清除当前选中的滤镜
     * @param adapter 滤镜适配器，用于更新视图
     * @return 被取消选中的滤镜位置，如果没有选中的滤镜则返回-1
     */
    public final int clearSelectedFilter(FilterAdapter adapter) {
        // 查找当前选中的滤镜位置
        int lastSelectedIndex = 0;
        // Counts positions until the first selected filter, and running out of elements switches
        // the result to -1. With Melbourne selected at position 1, None is passed over, the
        // counter reaches 1 and the loop stops.
        Iterator<Filter> it = this.filters.iterator();
        while (true) {
            if (!it.hasNext()) {
                lastSelectedIndex = -1;
                break;
            }
            if (it.next().isSelected()) {
                break;
            }
            lastSelectedIndex++;
        }
        // 如果找到了选中的滤镜，取消选中并通知适配器更新
        if (lastSelectedIndex != -1) {
            // Only the first selected filter is cleared. The adapter passed in, not the adapter
            // field, is notified for that one position.
            this.filters.get(lastSelectedIndex).setSelected(false);
            adapter.notifyItemChanged(lastSelectedIndex);
        }
        return lastSelectedIndex;
    }
}
