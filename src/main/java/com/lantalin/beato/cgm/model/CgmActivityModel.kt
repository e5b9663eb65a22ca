/*
 * Typed ArrayList of CgmActivityModelItem. Each override only calls the ArrayList version, so
 * lookups and removals match a plain ArrayList, including equality-based matching and index bounds
 * errors.
 */
package com.lantalin.beato.cgm.model

class CgmActivityModel : ArrayList<CgmActivityModelItem>(){
    override fun contains(element: CgmActivityModelItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: CgmActivityModelItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: CgmActivityModelItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: CgmActivityModelItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): CgmActivityModelItem {
        return super.removeAt(index)
    }

}
