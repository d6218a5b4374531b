package com.lucanet.base.collection.list;

import java.util.List;

/**
 * Stand-in for the module com.lucanet.base, which no registry serves: an unmodifiable list.
 */
public final class IList<E> {
    private static final IList<?> EMPTY = new IList<>(List.of());

    private final List<E> elements;

    private IList(List<E> elements) {
        this.elements = elements;
    }

    @SuppressWarnings("unchecked")
    public static <E> IList<E> of() {
        return (IList<E>) EMPTY;
    }

    public static <E> IList<E> ofAll(IList<? extends E> list) {
        return ofAll(list.elements);
    }

    public static <E> IList<E> ofAll(List<? extends E> list) {
        return new IList<>(List.copyOf(list));
    }

    public boolean isEmpty() {
        return elements.isEmpty();
    }

    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public String toString() {
        return elements.toString();
    }
}
