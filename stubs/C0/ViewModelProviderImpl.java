// Stand-in for shrunk library code (not rebuilt): gets ViewModels from a store (or, in its other form, holds a content uri).
package C0;

import android.content.ClipDescription;
import android.net.Uri;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import e0.CreationExtrasEmpty;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ViewModelProviderImpl {
    private ViewModelProvider provider;
    private Uri contentUri;
    private ClipDescription description;
    private Uri linkUri;

    public ViewModelProviderImpl(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtrasEmpty extras) {
        this.provider = new ViewModelProvider(store, factory != null ? factory : new ViewModelProvider.NewInstanceFactory());
    }

    public ViewModelProviderImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }

    /** Returns the ViewModel kept in the store under key, creating and storing it first if missing. */
    @SuppressWarnings("unchecked")
    public ViewModel getViewModel(KClass<?> modelClass, String key) {
        return provider.get(key, (Class<ViewModel>) JvmClassMappingKt.getJavaClass(modelClass));
    }
}
