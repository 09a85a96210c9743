package androidx.databinding;

/**
 * The root mapper that DataBindingUtil creates by name. The Android build normally generates it;
 * here it is written by hand and only hands on to the app's own mapper, which in turn names the
 * base adapters mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.melsavio.creditlog.book.DataBinderMapperImpl());
  }
}
