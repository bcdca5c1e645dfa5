package comparisons

/** Compares two nullable Comparable objects in natural order, with null ordered first. */
public fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int {
    // Identity check also returns 0 when both are null.
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    // Unchecked cast; values that cannot compare with each other throw ClassCastException.
    return (a as Comparable<Any>).compareTo(b)
}

/**
 * Returns a comparator that imposes the *natural ordering* on values of a Comparable type.
 *
 * @see Comparable
 */
public fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrderComparator as Comparator<T>
