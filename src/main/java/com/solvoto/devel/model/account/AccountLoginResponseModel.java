/*
 * Extends APIResponse with the pieces returned from a login: the user's library, platform
 * configuration, server version string, session and an optional system message. Each field is set
 * only through its setter and stays null until then; the class does not check that any of them is
 * present.
 */
package com.solvoto.devel.model.account;

import com.solvoto.devel.model.error.APIResponse;
import com.solvoto.devel.model.session.PlatformConfigModel;
import com.solvoto.devel.model.session.SystemMessageModel;

public class AccountLoginResponseModel extends APIResponse
{
    /**
     * Reuses AccountLibraryModel, so a login result carries the same books, sites and hasMoreBooks
     * flag as a library page.
     */
    private AccountLibraryModel library;
    private PlatformConfigModel platformConfigModel;
    /**
     * Kept as a raw string; no parsing or comparison happens here.
     */
    private String serverVersion;
    private AccountSessionModel session;
    private SystemMessageModel systemMessage;

    public AccountLibraryModel getLibrary()
    {
        return library;
    }

    public PlatformConfigModel getPlatformConfigModel()
    {
        return platformConfigModel;
    }

    public String getServerVersion()
    {
        return serverVersion;
    }

    public AccountSessionModel getSession()
    {
        return session;
    }

    public SystemMessageModel getSystemMessage()
    {
        return systemMessage;
    }

    public void setLibrary(AccountLibraryModel library)
    {
        this.library = library;
    }

    public void setPlatformConfigModel(PlatformConfigModel platformConfigModel)
    {
        this.platformConfigModel = platformConfigModel;
    }

    public void setServerVersion(String serverVersion)
    {
        this.serverVersion = serverVersion;
    }

    public void setSession(AccountSessionModel session)
    {
        this.session = session;
    }

    public void setSystemMessage(SystemMessageModel systemMessage)
    {
        this.systemMessage = systemMessage;
    }
}
