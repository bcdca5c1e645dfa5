/*
 * A singleton comparator that orders values by their own compareTo; reversing it gives
 * ReverseOrderComparator.
 */
package comparisons

internal object NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>) = a.compareTo(b)
    override fun reversed() : Comparator<Comparable<Any>> = ReverseOrderComparator
}
