package com.mirelor.exttestlib;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Fixed-size ring of shorts that keeps the most recent values and overwrites the oldest once full;
 * head is -1 while empty.
 */
class ShortRingBuffer {

    private short[] buffer   = null;
    private int     capacity = 0;
    private int     head     = -1;
    private int     tail     = 0;
    private boolean full     = false;


    public ShortRingBuffer(int bufferCapacity) {
        // Once full, head sits one past tail, so the extra slot holds an already dropped value and
        // size reports bufferCapacity.
        capacity = bufferCapacity + 1; // one slot more than requested
        buffer = new short[capacity];
    }

    public int read(short[] bs) {
        int size = size();

        if (size == 0 || bs == null) {
            return 0;
        }

        ArrayList<Short> list = new ArrayList<>(size);

        // bs must hold at least size() values; copying starts at head (oldest first) and wraps
        // past the end of the array.
        for (int i = 0; i < size; i++) {
            int index = (head + i) % capacity;

            bs[i] = buffer[index];

        }

        return size;
    }

    public void clear() {
        Arrays.fill(buffer, (short)0);
        head = -1;
        tail = 0;
        full = false;
    }

    public void write(short b) {
        if (isEmpty()) {

            buffer[0] = b;
            head = 0;
            tail += 1;

        } else {
            if (full) {
                buffer[tail++] = b;
                head++;
                head = (head == capacity) ? 0 : head;
                tail = (tail == capacity) ? 0 : tail;
            } else {
                buffer[tail++] = b;
                // Example with capacity 4: after a, b, c, d, tail wraps to 0 and head moves to 1,
                // so read gives b, c, d; writing e then overwrites slot 0 and read gives c, d, e.
                if (tail == capacity) {
                    full = true;
                    tail = 0;
                    head++;
                }
            }

        }
    }

    public boolean isEmpty() {
        return head == -1;
    }

    public int size() {
        if (isEmpty()) {
            return 0;
        }
        if (full) {
            return capacity - 1;
        }

        return tail - head;
    }

}
