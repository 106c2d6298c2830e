package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: the app's own layouts first, then the libraries' (data
 * binding's build step normally writes this class).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.jalnorex.photovideomaker.slideshow.videoeditor.DataBinderMapperImpl());
    }
}
