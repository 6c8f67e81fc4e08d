// Stand-in for the data-binding runtime library: the app-level mapper that the data-binding
// compiler generates in package androidx.databinding.
package androidx.databinding;

/** The mapper DataBindingUtil uses: the app's own mapper and what it depends on. */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // By name, as the runtime adds feature modules' mappers: this compiles without the app's
        // generated binding classes.
        addMapper("com.brirero.amikashail.DataBinderMapperImpl");
    }
}
