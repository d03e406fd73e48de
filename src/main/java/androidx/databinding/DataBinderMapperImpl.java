package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: it joins the mappers of the app and of each
 * part, which resolve their own layouts and BR ids. The parts' mappers are added by class name,
 * so each is loaded when a lookup first needs it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.ralrimex.gtacv3.DataBinderMapperImpl");
    addMapper("com.caltetor.core.DataBinderMapperImpl");
    addMapper("com.caltetor.qms.DataBinderMapperImpl");
    addMapper("com.caltetor.fibreone.DataBinderMapperImpl");
    addMapper("com.ralrimex.taskone.DataBinderMapperImpl");
    addMapper("com.ralrimex.form.DataBinderMapperImpl");
    addMapper("com.ralrimex.assetone.DataBinderMapperImpl");
    addMapper("com.ralrimex.fileone.DataBinderMapperImpl");
  }
}
