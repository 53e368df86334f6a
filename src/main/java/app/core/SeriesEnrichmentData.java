/*
 * Immutable record of series details, from external ids and artwork URLs to year, rating and
 * season and episode counts. Only id must be non-null; every other reference field may be null.
 * equals, hashCode and toString all walk the fields in declaration order, and two instances are
 * equal only when every field matches, so a field added to the class must be added to the
 * constructor and to all three methods to keep them consistent.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesEnrichmentData {
  public final String id;
  public final boolean detailsFetched;
  public final String plot;
  public final String tmdbId;
  public final String imdbId;
  public final String translatedLanguage;
  public final String trailerUrl;
  public final String director;
  public final String cast;
  public final String genre;
  public final String backdropUrl;
  public final String posterUrl;
  public final String originalName;
  /**
   * Boxed so a missing year or rating is null rather than a zero that could be read as a real
   * value.
   */
  public final Integer year;
  public final Double rating;
  public final String country;
  public final String language;
  public final boolean isAdult;
  public final int totalSeasons;
  public final int totalEpisodes;

  public SeriesEnrichmentData(String id, boolean detailsFetched, String plot, String tmdbId, String imdbId, String translatedLanguage, String trailerUrl, String director, String cast, String genre, String backdropUrl, String posterUrl, String originalName, Integer year, Double rating, String country, String language, boolean isAdult, int totalSeasons, int totalEpisodes) {
    // Throws at construction when id is null, so equals and hashCode can use id without a null
    // check.
    Intrinsics.checkNotNullParameter(id, "id");
    this.id = id;
    this.detailsFetched = detailsFetched;
    this.plot = plot;
    this.tmdbId = tmdbId;
    this.imdbId = imdbId;
    this.translatedLanguage = translatedLanguage;
    this.trailerUrl = trailerUrl;
    this.director = director;
    this.cast = cast;
    this.genre = genre;
    this.backdropUrl = backdropUrl;
    this.posterUrl = posterUrl;
    this.originalName = originalName;
    this.year = year;
    this.rating = rating;
    this.country = country;
    this.language = language;
    this.isAdult = isAdult;
    this.totalSeasons = totalSeasons;
    this.totalEpisodes = totalEpisodes;
  }

  @Override
  public final boolean equals(Object other) {
    // Identity short-circuits before the field-by-field walk.
    if (this == other) return true;
    if (!(other instanceof SeriesEnrichmentData)) return false;
    SeriesEnrichmentData other2 = (SeriesEnrichmentData) other;
    // areEqual treats two nulls as equal and otherwise calls equals, so a null plot never equals a
    // non-null one.
    if (!Intrinsics.areEqual(this.id, other2.id)) return false;
    if (this.detailsFetched != other2.detailsFetched) return false;
    if (!Intrinsics.areEqual(this.plot, other2.plot)) return false;
    if (!Intrinsics.areEqual(this.tmdbId, other2.tmdbId)) return false;
    if (!Intrinsics.areEqual(this.imdbId, other2.imdbId)) return false;
    if (!Intrinsics.areEqual(this.translatedLanguage, other2.translatedLanguage)) return false;
    if (!Intrinsics.areEqual(this.trailerUrl, other2.trailerUrl)) return false;
    if (!Intrinsics.areEqual(this.director, other2.director)) return false;
    if (!Intrinsics.areEqual(this.cast, other2.cast)) return false;
    if (!Intrinsics.areEqual(this.genre, other2.genre)) return false;
    if (!Intrinsics.areEqual(this.backdropUrl, other2.backdropUrl)) return false;
    if (!Intrinsics.areEqual(this.posterUrl, other2.posterUrl)) return false;
    if (!Intrinsics.areEqual(this.originalName, other2.originalName)) return false;
    if (!Intrinsics.areEqual(this.year, other2.year)) return false;
    // Double equality follows Double.equals: NaN matches NaN, while 0.0 and -0.0 differ.
    if (!Intrinsics.areEqual(this.rating, other2.rating)) return false;
    if (!Intrinsics.areEqual(this.country, other2.country)) return false;
    if (!Intrinsics.areEqual(this.language, other2.language)) return false;
    if (this.isAdult != other2.isAdult) return false;
    if (this.totalSeasons != other2.totalSeasons) return false;
    return this.totalEpisodes == other2.totalEpisodes;
  }

  @Override
  public final int hashCode() {
    // Each step adds a field's hash, or 0 when the field is null, then multiplies by 31, in the
    // same field order as equals; for example, a plot of "a" adds 97 before the multiply. The
    // boolean fields and the two counts are folded in through helper calls.
    int result = _JvmPlatformKt.combine(this.id.hashCode() * 31, 31, this.detailsFetched);
    String str = this.plot;
    int hashCode = (result + (str == null ? 0 : str.hashCode())) * 31;
    String str2 = this.tmdbId;
    int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
    String str3 = this.imdbId;
    int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
    String str4 = this.translatedLanguage;
    int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
    String str5 = this.trailerUrl;
    int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
    String str6 = this.director;
    int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
    String str7 = this.cast;
    int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
    String str8 = this.genre;
    int hashCode8 = (hashCode7 + (str8 == null ? 0 : str8.hashCode())) * 31;
    String str9 = this.backdropUrl;
    int hashCode9 = (hashCode8 + (str9 == null ? 0 : str9.hashCode())) * 31;
    String str10 = this.posterUrl;
    int hashCode10 = (hashCode9 + (str10 == null ? 0 : str10.hashCode())) * 31;
    String str11 = this.originalName;
    int hashCode11 = (hashCode10 + (str11 == null ? 0 : str11.hashCode())) * 31;
    Integer num = this.year;
    int hashCode12 = (hashCode11 + (num == null ? 0 : num.hashCode())) * 31;
    Double d = this.rating;
    int hashCode13 = (hashCode12 + (d == null ? 0 : d.hashCode())) * 31;
    String str12 = this.country;
    int hashCode14 = (hashCode13 + (str12 == null ? 0 : str12.hashCode())) * 31;
    String str13 = this.language;
    // The total is int arithmetic and may overflow, which does no harm to a hash because only
    // agreement with equals matters.
    return Integer.hashCode(this.totalEpisodes) + ComposerHelpersKt.hashInt(this.totalSeasons, _JvmPlatformKt.combine((hashCode14 + (str13 != null ? str13.hashCode() : 0)) * 31, 31, this.isAdult), 31);
  }

  @Override
  public final String toString() {
    // Builds text of the form SeriesEnrichmentData(id=..., detailsFetched=..., ...) with the
    // fields in declaration order.
    StringBuilder builder = new StringBuilder("SeriesEnrichmentData(id=");
    builder.append(this.id);
    builder.append(", detailsFetched=");
    builder.append(this.detailsFetched);
    builder.append(", plot=");
    // The arguments alternate value, label, value, label, matching the field order.
    ShapeFactory.appendParts(builder, this.plot, ", tmdbId=", this.tmdbId, ", imdbId=");
    ShapeFactory.appendParts(builder, this.imdbId, ", translatedLanguage=", this.translatedLanguage, ", trailerUrl=");
    ShapeFactory.appendParts(builder, this.trailerUrl, ", director=", this.director, ", cast=");
    ShapeFactory.appendParts(builder, this.cast, ", genre=", this.genre, ", backdropUrl=");
    ShapeFactory.appendParts(builder, this.backdropUrl, ", posterUrl=", this.posterUrl, ", originalName=");
    // year is an Integer, hence the boxed variant of the helper.
    ShapeFactory.appendBoxed(builder, this.originalName, ", year=", this.year, ", rating=");
    // The last six fields are appended directly, and the text closes with a parenthesis.
    return builder.append(this.rating).append(", country=").append(this.country).append(", language=").append(this.language).append(", isAdult=").append(this.isAdult).append(", totalSeasons=").append(this.totalSeasons).append(", totalEpisodes=").append(this.totalEpisodes).append(")").toString();
  }
}
