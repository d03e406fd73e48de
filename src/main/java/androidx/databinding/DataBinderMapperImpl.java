package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: it joins the mappers of the app and of each
 * part, which resolve their own layouts and BR ids. The parts' mappers are added by package name
 * (MergedDataBinderMapper loads <package>.DataBinderMapperImpl), so each is loaded when a lookup
 * first needs it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Only the package name is stored here, so a wrong name shows up only when a lookup tries to
    // load its mapper.
    addMapper("com.ralrimex.gtacv3");
    addMapper("com.caltetor.core");
    addMapper("com.caltetor.qms");
    addMapper("com.caltetor.fibreone");
    addMapper("com.ralrimex.taskone");
    addMapper("com.ralrimex.form");
    addMapper("com.ralrimex.assetone");
    addMapper("com.ralrimex.fileone");
  }
}
