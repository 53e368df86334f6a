/*
 * Resumption object for ProfileCategoryPermissionRepo.disallowAllCategoriesForSource. When
 * resumed, it stores the incoming value and calls that method again with itself as the last
 * argument.
 */
package app.core;

import app.core.cs6;
import app.core.ei1;
import app.core.yf1;

public final class SuspendingLookup extends yf1 {
    public final ProfileCategoryPermissionRepo repo;
    public String savedProfileId;
    public String savedSourceId;
    public Object result;
    public int label;

    public SuspendingLookup(ProfileCategoryPermissionRepo profileCategoryPermissionRepo, yf1 completion) {
        super(completion);
        this.repo = profileCategoryPermissionRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, so 1 becomes 0x80000001, before the repo method receives
        // this object back.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repo.disallowAllCategoriesForSource(null, null, this);
        // The suspend marker passes through unchanged. Any other outcome is wrapped in a cs6.
        return outcome == ei1.COROUTINE_SUSPENDED ? outcome : new cs6(outcome);
    }
}
