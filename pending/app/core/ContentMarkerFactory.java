/*
 * Builds a node's marker from its type. The SimpleMarker that TypeMarkers gives for the type is
 * combined by the RuleSet with the argument 1, then wrapped by the same TypeMarkers and returned
 * as the ContentMarker.
 */
package app.core;

import app.core.gk3;

public final class ContentMarkerFactory extends UiHelpers2 {
    public final TypeMarkers markers;
    public final RuleSet ruleSet;

    public ContentMarkerFactory(TypeMarkers typeMarkers, RuleSet ruleSet) {
        this.markers = typeMarkers;
        this.ruleSet = ruleSet;
    }

    @Override
    public final ContentMarker createNode(NodeState nodeState, NodeType nodeType) {
        gk3.w(nodeState, "state");
        gk3.w(nodeType, "type");
        TypeMarkers typeMarkers = this.markers;
        SimpleMarker marker = typeMarkers.markerFor(nodeType);
        SimpleMarker result = typeMarkers.wrap(this.ruleSet.combine(1, marker));
        gk3.r(result);
        return result;
    }
}
