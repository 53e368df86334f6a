/*
 * Presents a Movie as a ContentItem by reading its name, poster URL, year and rating, and makes
 * equality and hashing follow the wrapped movie.
 */
package app.core;

import app.core.gk3;

public final class MovieItem extends ContentItem {
   public final Movie movie;

   public MovieItem(Movie movie) {
      super();
      gk3.w(movie, "movie");
      this.movie = movie;
   }

   @Override
   public final String getTitle() {
      return this.movie.name;
   }

   @Override
   public final String getSubtitle() {
      // A null year gives a null subtitle; a year of 1999 gives "1999".
      return this.movie.year != null ? String.valueOf(this.movie.year) : null;
   }

   @Override
   public final String getPosterUrl() {
      return this.movie.posterUrl;
   }

   @Override
   public final Float getRating() {
      Double rating = this.movie.rating;
      Float result;
      if (rating != null) {
         // Narrows the Double to float, so precision beyond float is lost; a null rating stays
         // null.
         result = (float)rating.doubleValue();
      } else {
         result = null;
      }

      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MovieItem)) {
         return false;
      } else {
         MovieItem item = (MovieItem)other;
         return gk3.e(this.movie, item.movie);
      }
   }

   @Override
   public final int hashCode() {
      return this.movie.hashCode();
   }

   @Override
   public final String toString() {
      return "MovieItem(movie=" + this.movie + ")";
   }
}
