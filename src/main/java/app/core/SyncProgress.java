/*
 * Value object holding sync progress as current and total counts; two instances are equal exactly
 * when both counts match.
 */
package app.core;

public final class SyncProgress extends PlayerContentKt
{
	public final int current;
	public final int total;

	public SyncProgress(int current, int total)
	{
		this.current = current;
		this.total = total;
	}

	@Override
	public final boolean equals(Object o)
	{
		if (this == o)
		{
			return true;
		}
		if (!(o instanceof SyncProgress))
		{
			return false;
		}
		SyncProgress that = (SyncProgress) o;
		if (this.current != that.current)
		{
			return false;
		}
		return this.total == that.total;
	}

	@Override
	public final int hashCode()
	{
		int result = Integer.hashCode(current);
		// Standard 31-based hash: current 2 and total 5 give 31 * 2 + 5 = 67.
		result = 31 * result + Integer.hashCode(total);
		return result;
	}

	@Override
	public final String toString()
	{
		return StringFormat.g(this.current, this.total, "Syncing(current=", ", total=", ")");
	}
}
