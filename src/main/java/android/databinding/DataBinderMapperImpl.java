package android.databinding;

/**
 * Normally generated: DataBindingUtil's static initializer does new DataBinderMapperImpl() in this
 * package. It merges the app's mapper (which itself pulls in the baseAdapters mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new cn.telvobex.feparks.DataBinderMapperImpl());
    }
}
