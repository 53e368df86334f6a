/*
 * Value object holding a fixed set of display strings, with equals, hashCode and toString computed
 * from every field. The constructor passes each argument to Checks.paramNotNull before assigning
 * any field. equals and hashCode visit the fields in constructor-parameter order, starting with
 * offLabel and ending with browseEpisodesSubtitle. Because hashCode dereferences the first and
 * last fields directly, those two must be non-null or hashing throws NullPointerException.
 */
package app.core;

public final class LocalizedStrings {
    /**
     * The fields are final and are set only in the constructor. They are declared alphabetically,
     * while the constructor, equals, hashCode and toString all follow parameter order.
     */
    public final String addFavoritesSubtitle;
    public final String addFavoritesTitle;
    public final String audioTitle;
    public final String browseEpisodesSubtitle;
    public final String defaultLabel;
    public final String editChannelOrderSubtitle;
    public final String editChannelOrderTitle;
    public final String epgSubtitle;
    public final String epgTitle;
    public final String episodesTitle;
    public final String lockChannelSubtitle;
    public final String lockChannelTitle;
    public final String offLabel;
    public final String quickMenuTitle;
    public final String recentChannelsSubtitle;
    public final String recentChannelsTitle;
    public final String removeFavoritesSubtitle;
    public final String removeFavoritesTitle;
    public final String searchSubtitle;
    public final String searchTitle;
    public final String subtitlesTitle;
    public final String unlockChannelSubtitle;
    public final String unlockChannelTitle;

    /**
     * Every parameter is a String, so swapping two arguments still compiles and stores the wrong
     * text without any error. Callers must follow the parameter order exactly.
     */
    public LocalizedStrings(String offLabel, String defaultLabel, String quickMenuTitle, String searchTitle, String searchSubtitle, String addFavoritesTitle, String addFavoritesSubtitle, String removeFavoritesTitle, String removeFavoritesSubtitle, String lockChannelTitle, String lockChannelSubtitle, String unlockChannelTitle, String unlockChannelSubtitle, String editChannelOrderTitle, String editChannelOrderSubtitle, String recentChannelsTitle, String recentChannelsSubtitle, String epgTitle, String epgSubtitle, String subtitlesTitle, String audioTitle, String episodesTitle, String browseEpisodesSubtitle) {
        // All checks come before the first assignment, and each receives the parameter's own name.
        Checks.paramNotNull(offLabel, "offLabel");
        Checks.paramNotNull(defaultLabel, "defaultLabel");
        Checks.paramNotNull(quickMenuTitle, "quickMenuTitle");
        Checks.paramNotNull(searchTitle, "searchTitle");
        Checks.paramNotNull(searchSubtitle, "searchSubtitle");
        Checks.paramNotNull(addFavoritesTitle, "addFavoritesTitle");
        Checks.paramNotNull(addFavoritesSubtitle, "addFavoritesSubtitle");
        Checks.paramNotNull(removeFavoritesTitle, "removeFavoritesTitle");
        Checks.paramNotNull(removeFavoritesSubtitle, "removeFavoritesSubtitle");
        Checks.paramNotNull(lockChannelTitle, "lockChannelTitle");
        Checks.paramNotNull(lockChannelSubtitle, "lockChannelSubtitle");
        Checks.paramNotNull(unlockChannelTitle, "unlockChannelTitle");
        Checks.paramNotNull(unlockChannelSubtitle, "unlockChannelSubtitle");
        Checks.paramNotNull(editChannelOrderTitle, "editChannelOrderTitle");
        Checks.paramNotNull(editChannelOrderSubtitle, "editChannelOrderSubtitle");
        Checks.paramNotNull(recentChannelsTitle, "recentChannelsTitle");
        Checks.paramNotNull(recentChannelsSubtitle, "recentChannelsSubtitle");
        Checks.paramNotNull(epgTitle, "epgTitle");
        Checks.paramNotNull(epgSubtitle, "epgSubtitle");
        Checks.paramNotNull(subtitlesTitle, "subtitlesTitle");
        Checks.paramNotNull(audioTitle, "audioTitle");
        Checks.paramNotNull(episodesTitle, "episodesTitle");
        Checks.paramNotNull(browseEpisodesSubtitle, "browseEpisodesSubtitle");
        // Assignments follow parameter order, matching the order that equals, hashCode and
        // toString use.
        this.offLabel = offLabel;
        this.defaultLabel = defaultLabel;
        this.quickMenuTitle = quickMenuTitle;
        this.searchTitle = searchTitle;
        this.searchSubtitle = searchSubtitle;
        this.addFavoritesTitle = addFavoritesTitle;
        this.addFavoritesSubtitle = addFavoritesSubtitle;
        this.removeFavoritesTitle = removeFavoritesTitle;
        this.removeFavoritesSubtitle = removeFavoritesSubtitle;
        this.lockChannelTitle = lockChannelTitle;
        this.lockChannelSubtitle = lockChannelSubtitle;
        this.unlockChannelTitle = unlockChannelTitle;
        this.unlockChannelSubtitle = unlockChannelSubtitle;
        this.editChannelOrderTitle = editChannelOrderTitle;
        this.editChannelOrderSubtitle = editChannelOrderSubtitle;
        this.recentChannelsTitle = recentChannelsTitle;
        this.recentChannelsSubtitle = recentChannelsSubtitle;
        this.epgTitle = epgTitle;
        this.epgSubtitle = epgSubtitle;
        this.subtitlesTitle = subtitlesTitle;
        this.audioTitle = audioTitle;
        this.episodesTitle = episodesTitle;
        this.browseEpisodesSubtitle = browseEpisodesSubtitle;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check skips the field-by-field comparison when an object is compared with
        // itself.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null. The class is final, so no subclass can make the comparison
        // asymmetric.
        if (!(obj instanceof LocalizedStrings)) {
            return false;
        }
        LocalizedStrings other = (LocalizedStrings) obj;
        // Compares fields in parameter order and returns false at the first mismatch, so later
        // fields are not examined.
        if (!Checks.areEqual(this.offLabel, other.offLabel)) {
            return false;
        }
        if (!Checks.areEqual(this.defaultLabel, other.defaultLabel)) {
            return false;
        }
        if (!Checks.areEqual(this.quickMenuTitle, other.quickMenuTitle)) {
            return false;
        }
        if (!Checks.areEqual(this.searchTitle, other.searchTitle)) {
            return false;
        }
        if (!Checks.areEqual(this.searchSubtitle, other.searchSubtitle)) {
            return false;
        }
        if (!Checks.areEqual(this.addFavoritesTitle, other.addFavoritesTitle)) {
            return false;
        }
        if (!Checks.areEqual(this.addFavoritesSubtitle, other.addFavoritesSubtitle)) {
            return false;
        }
        if (!Checks.areEqual(this.removeFavoritesTitle, other.removeFavoritesTitle)) {
            return false;
        }
        if (!Checks.areEqual(this.removeFavoritesSubtitle, other.removeFavoritesSubtitle)) {
            return false;
        }
        if (!Checks.areEqual(this.lockChannelTitle, other.lockChannelTitle)) {
            return false;
        }
        if (!Checks.areEqual(this.lockChannelSubtitle, other.lockChannelSubtitle)) {
            return false;
        }
        if (!Checks.areEqual(this.unlockChannelTitle, other.unlockChannelTitle)) {
            return false;
        }
        if (!Checks.areEqual(this.unlockChannelSubtitle, other.unlockChannelSubtitle)) {
            return false;
        }
        if (!Checks.areEqual(this.editChannelOrderTitle, other.editChannelOrderTitle)) {
            return false;
        }
        if (!Checks.areEqual(this.editChannelOrderSubtitle, other.editChannelOrderSubtitle)) {
            return false;
        }
        if (!Checks.areEqual(this.recentChannelsTitle, other.recentChannelsTitle)) {
            return false;
        }
        if (!Checks.areEqual(this.recentChannelsSubtitle, other.recentChannelsSubtitle)) {
            return false;
        }
        if (!Checks.areEqual(this.epgTitle, other.epgTitle)) {
            return false;
        }
        if (!Checks.areEqual(this.epgSubtitle, other.epgSubtitle)) {
            return false;
        }
        if (!Checks.areEqual(this.subtitlesTitle, other.subtitlesTitle)) {
            return false;
        }
        if (!Checks.areEqual(this.audioTitle, other.audioTitle)) {
            return false;
        }
        if (!Checks.areEqual(this.episodesTitle, other.episodesTitle)) {
            return false;
        }
        // The last field's comparison becomes the result directly, so true is returned only when
        // every field matched.
        return Checks.areEqual(this.browseEpisodesSubtitle, other.browseEpisodesSubtitle);
    }

    @Override
    public final int hashCode() {
        // The first field seeds the hash already multiplied by 31. The rest are folded in by
        // HashUtil.mixHash with the same multiplier.
        int result = this.offLabel.hashCode() * 31;
        // Each later field is folded in with multiplier 31, in the same order that equals
        // compares. For example, offLabel "a" (hash 97) seeds result with 97 × 31 = 3007 before
        // defaultLabel is mixed in.
        result = HashUtil.mixHash(this.defaultLabel, result, 31);
        result = HashUtil.mixHash(this.quickMenuTitle, result, 31);
        result = HashUtil.mixHash(this.searchTitle, result, 31);
        result = HashUtil.mixHash(this.searchSubtitle, result, 31);
        result = HashUtil.mixHash(this.addFavoritesTitle, result, 31);
        result = HashUtil.mixHash(this.addFavoritesSubtitle, result, 31);
        result = HashUtil.mixHash(this.removeFavoritesTitle, result, 31);
        result = HashUtil.mixHash(this.removeFavoritesSubtitle, result, 31);
        result = HashUtil.mixHash(this.lockChannelTitle, result, 31);
        result = HashUtil.mixHash(this.lockChannelSubtitle, result, 31);
        result = HashUtil.mixHash(this.unlockChannelTitle, result, 31);
        result = HashUtil.mixHash(this.unlockChannelSubtitle, result, 31);
        result = HashUtil.mixHash(this.editChannelOrderTitle, result, 31);
        result = HashUtil.mixHash(this.editChannelOrderSubtitle, result, 31);
        result = HashUtil.mixHash(this.recentChannelsTitle, result, 31);
        result = HashUtil.mixHash(this.recentChannelsSubtitle, result, 31);
        result = HashUtil.mixHash(this.epgTitle, result, 31);
        result = HashUtil.mixHash(this.epgSubtitle, result, 31);
        result = HashUtil.mixHash(this.subtitlesTitle, result, 31);
        result = HashUtil.mixHash(this.audioTitle, result, 31);
        result = HashUtil.mixHash(this.episodesTitle, result, 31);
        // The last field's hash is added with no further multiplication. This field is
        // dereferenced directly, like offLabel.
        return this.browseEpisodesSubtitle.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Builds text of the form LocalizedStrings(offLabel=…, defaultLabel=…, …). The arguments
        // alternate value and next label, so each call ends on a label whose value opens the
        // following call.
        StringBuilder p = HashUtil.builderOf("LocalizedStrings(offLabel=", this.offLabel, ", defaultLabel=", this.defaultLabel, ", quickMenuTitle=");
        ShapeFactory.appendPair(p, this.quickMenuTitle, ", searchTitle=", this.searchTitle, ", searchSubtitle=");
        ShapeFactory.appendPair(p, this.searchSubtitle, ", addFavoritesTitle=", this.addFavoritesTitle, ", addFavoritesSubtitle=");
        ShapeFactory.appendPair(p, this.addFavoritesSubtitle, ", removeFavoritesTitle=", this.removeFavoritesTitle, ", removeFavoritesSubtitle=");
        ShapeFactory.appendPair(p, this.removeFavoritesSubtitle, ", lockChannelTitle=", this.lockChannelTitle, ", lockChannelSubtitle=");
        ShapeFactory.appendPair(p, this.lockChannelSubtitle, ", unlockChannelTitle=", this.unlockChannelTitle, ", unlockChannelSubtitle=");
        ShapeFactory.appendPair(p, this.unlockChannelSubtitle, ", editChannelOrderTitle=", this.editChannelOrderTitle, ", editChannelOrderSubtitle=");
        ShapeFactory.appendPair(p, this.editChannelOrderSubtitle, ", recentChannelsTitle=", this.recentChannelsTitle, ", recentChannelsSubtitle=");
        ShapeFactory.appendPair(p, this.recentChannelsSubtitle, ", epgTitle=", this.epgTitle, ", epgSubtitle=");
        ShapeFactory.appendPair(p, this.epgSubtitle, ", subtitlesTitle=", this.subtitlesTitle, ", audioTitle=");
        ShapeFactory.appendPair(p, this.audioTitle, ", episodesTitle=", this.episodesTitle, ", browseEpisodesSubtitle=");
        // The final call supplies the last value and the closing parenthesis.
        return ShapeFactory.finishToString(p, this.browseEpisodesSubtitle, ")");
    }
}
