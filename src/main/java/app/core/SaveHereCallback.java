package app.core;

import java.io.File;

/** The file browser's "save here" button: hands the current directory to onSaveHere. */
public final class SaveHereCallback implements Callback {
    public final File currentDir;
    public final ex2 onSaveHere;

    public SaveHereCallback(File currentDir, ex2 onSaveHere) {
        this.currentDir = currentDir;
        this.onSaveHere = onSaveHere;
    }

    @Override
    public Object invoke() {
        this.onSaveHere.invoke(this.currentDir);
        return kotlin.Unit.INSTANCE;
    }
}
