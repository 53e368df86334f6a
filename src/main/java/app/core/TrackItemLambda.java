/*
 * Composes one row of a file list for a lazy list, given the item scope, index, composer and
 * change bits. It reads the FileItem at that index and builds a detail text from modification time
 * and size, with none for directories. It then picks a folder or file icon and remembers three
 * callbacks keyed on their inputs before passing everything to SettingsComposables.IconSettingRow.
 * The focus target comes from itemCallbacks at the same index, so both lists must cover every
 * index passed in.
 */
package app.core;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class TrackItemLambda extends LambdaBase implements QuadArgFunction {
   public final List items;
   public final ex2 onItemClick;
   public final ResultHolder onItemLongClick;
   public final ex2 onItemAction;
   public final List itemCallbacks;
   public final List itemFlags;
   public final Callback itemLabel;
   public final FocusTarget onItemSelected;
   public final FocusTarget onItemDismiss;
   public final FocusTarget onItemRetry;

   public TrackItemLambda(List items, ex2 onItemClick, ResultHolder onItemLongClick, ex2 onItemAction, List itemCallbacks, List itemFlags, Callback itemLabel, FocusTarget onItemSelected, FocusTarget onItemDismiss, FocusTarget onItemRetry) {
      super(4);
      this.items = items;
      this.onItemClick = onItemClick;
      this.onItemLongClick = onItemLongClick;
      this.onItemAction = onItemAction;
      this.itemCallbacks = itemCallbacks;
      this.itemFlags = itemFlags;
      this.itemLabel = itemLabel;
      this.onItemSelected = onItemSelected;
      this.onItemDismiss = onItemDismiss;
      this.onItemRetry = onItemRetry;
   }

   /**
    * Unboxes index and change bits, so both must be Numbers, and always returns Unit.
    */
   public Object invoke(Object scope, Object index, Object composer, Object changed) {
      this.invoke(scope, ((Number)index).intValue(), (UiComposer)composer, ((Number)changed).intValue());
      return UnitValue.INSTANCE;
   }

   private void invoke(Object scope, int index, UiComposer composer, int changed) {
      int flags = changed;
      // Bits under mask 6 describe the scope. When the caller left them zero, the composer
      // decides: 4 means changed and 2 unchanged.
      if((changed & 6) == 0) {
         flags = changed | (composer.changed(scope) ? 4 : 2);
      }

      // The index works the same way under mask 48: 32 means changed and 16 unchanged.
      if((flags & 48) == 0) {
         flags |= composer.changedInt(index) ? 32 : 16;
      }

      // The row is skipped only when the masked bits equal 146 and the composer is skipping.
      // Example: changed = 0 with scope and index unchanged gives flags 18, and 18 & 147 = 18, so
      // the row is composed again.
      if((flags & 147) != 146 || !composer.getSkipping()) {
         FileItem item = (FileItem)this.items.get(index);
         composer.startReplaceGroup(-1733608593);
         composer.startReplaceGroup(2022285208);
         // The formatter is remembered with no keys. It is built once, with the default locale of
         // that first composition, and reused afterwards.
         Object dateFormatSlot = composer.rememberedValue();
         Object empty = ComposerCommon.EMPTY;
         if(dateFormatSlot == empty) {
            dateFormatSlot = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            composer.updateRememberedValue(dateFormatSlot);
         }

         DateFormat dateFormat = (SimpleDateFormat)dateFormatSlot;
         composer.end(false);
         String details;
         if(item.isDirectory) {
            details = null;
         } else {
            String modified = dateFormat.format(new Date(item.lastModified));
            String sizeText;
            // Sizes under 1024 print in bytes, and sizes under 1048576 in whole KB by integer
            // division (1536 gives "1 KB"). Larger sizes print in MB with one decimal.
            if(item.size < 1024L) {
               sizeText = item.size + " B";
            } else if(item.size < 1048576L) {
               sizeText = item.size / 1024L + " KB";
            } else {
               // Locale.US keeps the decimal point a dot: 1572864 bytes gives "1.5 MB".
               sizeText = String.format(Locale.US, "%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf((double)item.size / 1048576.0D)}, 1));
            }

            details = ComposeHelpers2.concat(modified, "  |  ", sizeText);
         }

         VectorIcon icon;
         if(item.isDirectory) {
            icon = DensitySource.folderIcon();
         } else {
            icon = ComposableLambdaFactory.fileIcon();
         }

         String name = item.name;
         composer.startReplaceGroup(2022321149);
         // The click action is rebuilt only when the item instance or one of its three handlers
         // changes; otherwise the earlier instance is reused.
         boolean clickInvalid = composer.changedInstance(item);
         clickInvalid |= composer.changed(this.onItemClick);
         clickInvalid |= composer.changed(this.onItemLongClick);
         clickInvalid |= composer.changed(this.onItemAction);
         Object clickSlot = composer.rememberedValue();
         if(clickInvalid || clickSlot == empty) {
            clickSlot = new FileItemClickAction(item, this.onItemClick, this.onItemLongClick, this.onItemAction);
            composer.updateRememberedValue(clickSlot);
         }

         Callback onClick = (Callback)clickSlot;
         composer.end(false);
         List focusTargets = this.itemCallbacks;
         FocusTarget focusTarget = (FocusTarget)focusTargets.get(index);
         composer.startReplaceGroup(2022336274);
         // indexBits is (flags & 112) ^ 48. With index bits 16 it is 32, so the index counts as
         // unchanged without asking the composer. With bits 32, the (flags & 48) == 32 test marks
         // it changed. Values above 32, such as 96 when bit 64 is set, make the composer compare
         // the index.
         int indexBits = flags & 112 ^ 48;
         boolean focusInvalid = (indexBits > 32 && composer.changedInt(index) || (flags & 48) == 32) | composer.changedInstance(focusTargets);
         Object focusSlot = composer.rememberedValue();
         if(focusInvalid || focusSlot == empty) {
            focusSlot = new IndexedListAction(index, 4, focusTargets);
            composer.updateRememberedValue(focusSlot);
         }

         Callback onFocus = (Callback)focusSlot;
         composer.end(false);
         composer.startReplaceGroup(2022345126);
         boolean indexChanged = (indexBits <= 32 || !composer.changedInt(index)) && (flags & 48) != 32 ? false : true;
         // Keys are itemFlags, the index, the focus target list, onItemLongClick and itemLabel.
         // onItemSelected, onItemDismiss and onItemRetry are passed in but are not keys, so a
         // change to them alone keeps the remembered action.
         boolean keyInvalid = composer.changedInstance(this.itemFlags) | indexChanged | composer.changedInstance(focusTargets) | composer.changed(this.onItemLongClick) | composer.changed(this.itemLabel);
         Object keySlot = composer.rememberedValue();
         if(keyInvalid || keySlot == empty) {
            keySlot = new FileItemFocusAction(index, this.itemFlags, this.itemCallbacks, this.onItemLongClick, this.onItemSelected, this.itemLabel, this.onItemDismiss, this.onItemRetry);
            composer.updateRememberedValue(keySlot);
         }

         Callback onKey = (Callback)keySlot;
         composer.end(false);
         SettingsComposables.IconSettingRow(icon, name, details, onClick, focusTarget, onFocus, onKey, composer, 0);
         composer.end(false);
      } else {
         composer.skipToGroupEnd();
      }

   }
}
