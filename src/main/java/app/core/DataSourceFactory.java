package app.core;

import android.content.Context;

import androidx.media3.datasource.DataSource;

/**
 * Small function object chosen by id. Id 0 supplies the application's component from the
 * application in source; id 15 opens data sources from the factory in source.
 */
public final class DataSourceFactory implements ModelSource, DataSource.Factory {
    public final Object source;
    public final int id;

    public DataSourceFactory(Object source, int id) {
        this.source = source;
        this.id = id;
    }

    @Override
    public final Object get() {
        if (this.id == 0) {
            return new AppComponent(new AppComponent.ContextModule((Context) this.source), ComponentProvider::new);
        }
        throw new AssertionError(this.id);
    }

    @Override
    public final DataSource createDataSource() {
        if (this.id == 15) {
            return ((DataSource.Factory) this.source).createDataSource();
        }
        throw new AssertionError(this.id);
    }
}
