/*
 * Measures and places through the lookahead pass of the layout node reached via J.J. Each of the
 * four intrinsic-size methods fetches the node's measure helper and passes the outer coordinator,
 * the node's measurables and the given size to one policy method. u resets each child's lookahead
 * usage and then measures with the node's measure policy. j0 lays out children in lookahead so
 * that a stored alignment value can be read.
 */
package app.core;

public final class NodeMeasurable extends se4 {

    @Override
    public final void H0() {
        LookaheadPass lookahead = J.J.layoutDelegate.lookaheadPass;
        gk3.r(lookahead);
        lookahead.place();
    }

    @Override
    public final int N(int size) {
        HttpDataSourceFactory helper = J.J.measureHelper();
        ck4 policy = helper.policy();
        UiNode node = (UiNode)helper.node;
        return policy.g((j95)node.nodes.outer, node.measurables(), size);
    }

    @Override
    public final int c(int size) {

        HttpDataSourceFactory helper = J.J.measureHelper();
        ck4 policy = helper.policy();
        UiNode node = (UiNode)helper.node;
        return policy.f((j95)node.nodes.outer, node.measurables(), size);

    }

    @Override
    public final int j0(PlayerWrapper position) {
        LookaheadPass lookahead = J.J.layoutDelegate.lookaheadPass;
        gk3.r(lookahead);
        AlignmentState inLookahead = lookahead.alignment;
        LayoutDelegate delegate = lookahead.delegate;
        // During LookaheadMeasuring, the query marks measure as dirty. If alignment was already
        // queried, it also flags the delegate as lookahead-measured and laid out. In any other
        // stage it marks layout as dirty instead.
        if (delegate.state == LayoutStage.LookaheadMeasuring) {
            inLookahead.measureDirty = true;
            if (inLookahead.queried) {
                delegate.lookaheadMeasured = true;
                delegate.lookaheadLaidOut = true;
            }
        } else {
            inLookahead.layoutDirty = true;
        }

        // F on the lookahead coordinator is true only while layoutChildren runs and is reset right
        // after. A null coordinator skips both the set and the reset.
        qe4 coordinator = lookahead.coordinator().lookahead;
        if (coordinator != null) {
            coordinator.F = true;
        }

        lookahead.layoutChildren();
        coordinator = lookahead.coordinator().lookahead;
        if (coordinator != null) {
            coordinator.F = false;
        }

        Integer stored = (Integer)inLookahead.values.get(position);
        // A position with no stored value yields Integer.MIN_VALUE, and that same value is what
        // O.record receives and what is returned.
        int result = stored != null ? stored : Integer.MIN_VALUE;
        O.record(result, position);
        return result;
    }

    @Override
    public final int n(int size) {
        HttpDataSourceFactory helper = J.J.measureHelper();
        ck4 policy = helper.policy();
        UiNode node = (UiNode)helper.node;
        return policy.h((j95)node.nodes.outer, node.measurables(), size);
    }

    @Override
    public final int r(int size) {
        HttpDataSourceFactory helper = J.J.measureHelper();
        ck4 policy = helper.policy();
        UiNode node = (UiNode)helper.node;
        return policy.b((j95)node.nodes.outer, node.measurables(), size);
    }

    @Override
    public final PlaceableSize u(long constraints) {
        // f0 receives the constraints before any child is touched or the policy measures.
        f0(constraints);
        j95 node = J;
        IdentityArrayList children = node.J.children();
        Object[] items = children.items;

        int index = 0;
        for (int count = children.count; index < count; ++index) {
            LookaheadPass child = ((UiNode)items[index]).layoutDelegate.lookaheadPass;
            gk3.r(child);
            // Every child's usage is reset to NotUsed before this node measures, so no usage
            // carries over from an earlier pass.
            child.usage = UsageKind.NotUsed;
        }

        UiNode layoutNode = J.J;
        // G0 stores the policy's measure result on this object, which then returns itself as the
        // placeable.
        G0(this, layoutNode.measurePolicy.measure(this, layoutNode.measurables(), constraints));
        return this;
    }

    public NodeMeasurable(j95 node) {
        super(node);
    }

}
