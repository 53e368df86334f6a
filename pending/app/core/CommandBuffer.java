/*
 * Queues operations for later replay, together with the number of int slots and object values each
 * one reserves in two shared arrays. add appends an operation after growing all three arrays, so
 * the running counts always fit. execute walks the queue once, in order, through an OpContext that
 * tracks the current op and where its slots and values begin. clear then resets the counts so the
 * buffer can be filled again.
 */
package app.core;

public final class CommandBuffer extends ComposableLambdaFactory {
    public int count;
    public BaseDrawNode[] ops;
    public int slotCount;
    public int[] slots;
    public int valueCount;
    public Object[] values;

    public CommandBuffer() {
        this.ops = new BaseDrawNode[16];
        this.slots = new int[16];
        this.values = new Object[16];
    }

    public final void add(BaseDrawNode opCode) {
        int i = this.count;
        BaseDrawNode[] baseDrawNodeArr = this.ops;
        if (i == baseDrawNodeArr.length) {
            // grow by the current size, at most 1024 at a time
            BaseDrawNode[] baseDrawNodeArr2 = new BaseDrawNode[(i > 1024 ? 1024 : i) + i];
            System.arraycopy(baseDrawNodeArr, 0, baseDrawNodeArr2, 0, i);
            this.ops = baseDrawNodeArr2;
        }
        // offsetX is how many int slots this op reserves: with 16 slots, 14 used and 5 needed,
        // required is 19 and the array grows to 32.
        int requiredSlots = this.slotCount + opCode.offsetX;
        int[] iArr = this.slots;
        int length = iArr.length;
        if (requiredSlots > length) {
            int grown = (length > 1024 ? 1024 : length) + length;
            int[] iArr2 = new int[grown >= requiredSlots ? grown : requiredSlots];
            ArrayOps.copyInto(0, 0, length, iArr, iArr2);
            this.slots = iArr2;
        }
        int requiredValues = this.valueCount + opCode.offsetY;
        Object[] objArr = this.values;
        int length2 = objArr.length;
        if (requiredValues > length2) {
            // Growth never falls short of what is needed; if one op needs more than the enlarged
            // size, the array jumps straight to requiredValues.
            int grown2 = (length2 <= 1024 ? length2 : 1024) + length2;
            Object[] objArr2 = new Object[grown2 >= requiredValues ? grown2 : requiredValues];
            System.arraycopy(objArr, 0, objArr2, 0, length2);
            this.values = objArr2;
        }
        // The counts change only after every array has room for the new op.
        this.ops[this.count++] = opCode;
        this.slotCount += opCode.offsetX;
        this.valueCount += opCode.offsetY;
    }

    public final void clear() {
        this.count = 0;
        this.slotCount = 0;
        Object[] objArr = this.values;
        int i = this.valueCount;
        // Only the value array is passed to fill; ops and slot ints are reset by their counts
        // alone.
        ArrayOps.fill(0, i, null, objArr);
        this.valueCount = 0;
    }

    public final void execute(ListWriter applier, OpKey slots, DownloadController rememberManager, ItemLoader errorContext) {
        if (isNotEmpty()) {
            OpContext opContext = new OpContext(this);
            CommandBuffer buffer = (CommandBuffer) opContext.buffer;
            while (true) {
                BaseDrawNode baseDrawNode = buffer.ops[opContext.opIndex];
                OpHandle handle = baseDrawNode.createHandle(opContext);
                try {
                    baseDrawNode.apply(opContext, applier, slots, rememberManager, errorContext);
                } catch (Throwable th) {
                    // When an error context exists, the failure gets a diagnostic naming the
                    // failing op's handle, and is then rethrown unchanged. clear is not reached in
                    // that case, so the queued ops remain.
                    if (errorContext != null) {
                        LayoutInflaterUtils.attachDiagnostic(th, new DispatchTask(handle, slots, errorContext, 13));
                    }
                    throw th;
                }
                // The op index is read back after apply. The op at that index then advances the
                // slot and value offsets by its own counts, so the next op starts right after
                // them.
                int index = opContext.opIndex;
                int opCount = buffer.count;
                if (index >= opCount) {
                    break;
                }
                BaseDrawNode current = buffer.ops[index];
                opContext.slotOffset += current.offsetX;
                opContext.valueOffset += current.offsetY;
                index++;
                opContext.opIndex = index;
                if (index >= opCount) {
                    break;
                }
            }
        }
        clear();
    }

    public final boolean isEmpty() {
        return this.count == 0;
    }

    public final boolean isNotEmpty() {
        return this.count != 0;
    }
}
