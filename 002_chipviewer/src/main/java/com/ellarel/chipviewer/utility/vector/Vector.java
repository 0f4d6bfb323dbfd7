/*
 * Keeps a growable array of Objects whose first m_size slots hold the elements in order. Adding,
 * inserting or calling setSize past the capacity goes through UpdateSize to reallocate. Removal
 * shifts later elements down and clears the freed slot. Every slot from m_size up to the capacity
 * is therefore kept null.
 */
package com.ellarel.chipviewer.utility.vector;

public class Vector
{
    /**
     * Backing store whose length is the capacity; only indices below m_size are live, and the rest
     * stay null.
     */
    private Object[]    m_element;
    private int         m_size;
    private static final int   INCRENMENT_SIZE = 10;

    /**
     * New capacity is the old one plus 10, or the requested size if that is larger; from capacity
     * 10, a request for 11 gives 20 and a request for 25 gives 25. Only the live prefix is copied.
     */
    private void UpdateSize(int size) {
        int n = m_element.length + INCRENMENT_SIZE;
        if (n < size)
            n = size;

        Object[] oldElement = m_element;
        m_element = new Object[n];
        System.arraycopy(oldElement, 0, m_element, 0, m_size);
    }

    public Vector(int size) {
        m_element = new Object[size];
    }// Vector

    public Vector() {
        this(INCRENMENT_SIZE);
    }// Vector

    public final int size() {
        return m_size;
    }// size

    public final boolean isEmpty() {
        return m_size == 0;
    }// isEmpty

    public final boolean contains(Object element) {
        return indexOf(element, 0) >= 0;
    }// contains

    public final int indexOf(Object element) {
        return indexOf(element, 0);
    }// indexOf

    /**
     * Calls equals on the argument, so the element searched for must be non-null; the scan stops
     * at m_size and returns -1 when nothing matches.
     */
    public final int indexOf(Object element, int index) {
        for (int i = index; i < m_size; i++) {
            if (element.equals(m_element[i])) {
                return i;
            }
        }
        return -1;
    }// indexOf

    /**
     * Slots past the old size are already null, so growing needs no clearing; shrinking nulls the
     * dropped slots so they hold no stale references.
     */
    public final void setSize(int size) {
        if (size > m_size && size > m_element.length) {
            UpdateSize(size);
        }// if
        else {
            for (int i = size; i < m_size; i++) {
                m_element[i] = null;
            }// for
        }// else
        m_size = size;
    }// setSize

    public final void addElement(Object element) {
        int size = m_size + 1;
        if (size > m_element.length) {
            UpdateSize(size);
        }
        m_element[m_size++] = element;
    }// addElement

    public final Object elementAt(int index) {
        // Negative indices pass this check; the array access then throws, and that exception is
        // rethrown below with a clearer message.
        if (index >= m_size) {
            throw new ArrayIndexOutOfBoundsException(index + " >= " + m_size);
        }
        try {
            return m_element[index];
        }
        catch (ArrayIndexOutOfBoundsException ae) {
            throw new ArrayIndexOutOfBoundsException(index + " < 0");
        }
    }// elementAt

    public final void setElementAt(Object element, int index) {
        if (index >= m_size) {
            throw new ArrayIndexOutOfBoundsException(index + " >= " + m_size);
        }
        m_element[index] = element;
    }// setElementAt

    public final void removeElementAt(int index) {
        if (index >= m_size) {
            throw new ArrayIndexOutOfBoundsException(index + " >= " + m_size);
        }// if
        else if (index < 0) {
            throw new ArrayIndexOutOfBoundsException(index);
        }// else
        // j counts the elements after index that must move down; for size 5 and index 1, three
        // elements shift.
        int j = m_size - index - 1;
        if (j > 0) {
            System.arraycopy(m_element, index + 1, m_element, index, j);
        }// if
        m_size--;
        // Nulling the vacated last slot keeps every slot beyond m_size empty.
        m_element[m_size] = null;
    }// removeElementAt

    public final void insertElementAt(Object element, int index) {
        int size = m_size + 1;
        // Index equal to m_size is allowed and appends at the end.
        if (index >= size) {
            throw new ArrayIndexOutOfBoundsException(index + " > " + m_size);
        }
        if (size > m_element.length) {
            UpdateSize(size);
        }
        // shift the tail up by one to make room for the new element
        System.arraycopy(m_element, index, m_element, index + 1, m_size
                - index);
        m_element[index] = element;
        m_size++;
    }// insertElementAt

    public final boolean removeElement(Object element) {
        int i = indexOf(element);
        if (i >= 0) {
            removeElementAt(i);
            return true;
        }
        return false;
    }// removeElement

    /**
     * Capacity is kept; only the references are cleared.
     */
    public final void removeAllElements() {
        for (int i = 0; i < m_size; i++) {
            m_element[i] = null;
        }// for
        m_size = 0;
    }// removeAllElements
}
