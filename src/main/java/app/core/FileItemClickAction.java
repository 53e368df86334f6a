package app.core;

/**
 * Click of one file browser row (TrackItemLambda): a folder is opened with onEntryOpen; a file is
 * handed to onEntrySelect when the browser is opened to select one (ResultHolder.SELECT), and
 * does nothing in the other modes. Both callbacks get the entry's File.
 */
public final class FileItemClickAction implements Callback {
    public final FileItem item;
    public final ex2 onEntryOpen;
    public final ResultHolder browserMode;
    public final ex2 onEntrySelect;

    public FileItemClickAction(FileItem item, ex2 onEntryOpen, ResultHolder browserMode, ex2 onEntrySelect) {
        this.item = item;
        this.onEntryOpen = onEntryOpen;
        this.browserMode = browserMode;
        this.onEntrySelect = onEntrySelect;
    }

    @Override
    public Object invoke() {
        if (this.item.isDirectory) {
            this.onEntryOpen.invoke(this.item.file);
        } else if (this.browserMode == ResultHolder.SELECT) {
            this.onEntrySelect.invoke(this.item.file);
        }
        return kotlin.Unit.INSTANCE;
    }
}
