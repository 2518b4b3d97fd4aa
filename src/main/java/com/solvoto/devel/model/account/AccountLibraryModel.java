/*
 * Holds one page of a user's library: the books, the sites, and a flag saying whether more books
 * exist beyond this list.
 */
package com.solvoto.devel.model.account;

import com.solvoto.devel.model.site.SiteOverviewModel;

import java.util.ArrayList;
import java.util.List;

public class AccountLibraryModel
{
    /**
     * Both lists start empty, so getters never return null unless a setter is given null. Getters
     * return the stored instances, not copies.
     */
    private List<AccountLibraryBookModel> books = new ArrayList<>();
    private boolean hasMoreBooks;
    private List<SiteOverviewModel> sites = new ArrayList<>();

    public List<AccountLibraryBookModel> getBooks()
    {
        return books;
    }

    public List<SiteOverviewModel> getSites()
    {
        return sites;
    }

    public boolean isHasMoreBooks()
    {
        return hasMoreBooks;
    }

    public void setBooks(List<AccountLibraryBookModel> books)
    {
        this.books = books;
    }

    public void setHasMoreBooks(boolean hasMoreBooks)
    {
        this.hasMoreBooks = hasMoreBooks;
    }

    public void setSites(List<SiteOverviewModel> sites)
    {
        this.sites = sites;
    }
}
