package com.ixdedor.common.core.data;

import com.ixdedor.common.core.IItem;
import com.ixdedor.common.core.IItemHandle;
import com.ixdedor.common.core.data.support.ItemRegistry;
import com.ixdedor.common.core.data.support.ItemType;
import com.ixdedor.common.core.data.support.StatusException;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;

/**
 * The central point of information for an entity within the system. Consisting of a chain of IItemHandle references,
 * the getLocation() method returns a human legible reference to the entity.
 *
 */
public class ItemHandleChain implements IItemHandle {
    public static final String COLLECTION_URL = "collectionURL";

    String collectionName;
    /**
     * Ordered from the root. The last handle is the leaf, and the chain reports that leaf's type
     * and identifier.
     */
    IItemHandle[] itemHandles;

    public ItemHandleChain(String collectionName, IItemHandle... handles) {
        this.itemHandles = handles;
        this.collectionName = collectionName;
    }

    /**
     * Parse failures propagate as StatusException. A location with no type/identifier pairs leaves
     * itemHandles null.
     */
    public ItemHandleChain(String collectionName, String location) throws StatusException {
        this.collectionName = collectionName;
        this.itemHandles = ItemHandleChain.valueOf(location);
    }

    @Override
    public ItemType<? extends IItem> getItemType() {
        if (itemHandles != null && itemHandles.length > 0) {
            IItemHandle childHandle = itemHandles[itemHandles.length - 1];
            return childHandle.getItemType();
        }
        return null;
    }

    @Override
    public String getLocation() {
        if (itemHandles != null) {
            StringBuffer buffer = new StringBuffer();

            for (IItemHandle handle : itemHandles) {
                buffer.append(handle.getLocation());
                buffer.append("/");
            }

            final String location = buffer.toString();

            // Drops the trailing separator. Parts p1 and p2 join as "p1/p2".
            return location.substring(0, location.length() - 1);
        }

        return null;
    }

    @Override
    public String getIdentifier() {

        if (itemHandles != null && itemHandles.length > 0) {
            IItemHandle childHandle = itemHandles[itemHandles.length - 1];
            return childHandle.getIdentifier();
        }
        return null;
    }

    /***
     * Gets the identifier of the first item handle in the chain with the item type specified.
     *
     * @param itemType The item type to match identity with
     */
    public String getIdentifier(ItemType<? extends IItem> itemType) {
        if (itemHandles != null && itemHandles.length > 0) {
        	for (IItemHandle handle : itemHandles) {
        		// Types are compared by reference, and the first match from the root wins.
        		if (handle.getItemType() == itemType) {
        			return handle.getIdentifier();
        		}
        	}
            return null;
        } else {
            return null;
        }
    }

    /*
    * This method creates a new itemHandle for the handle provided added to the end of the existing chain
    **/
    public IItemHandle append(IItemHandle handle){
        // This chain is left unchanged. The new chain keeps the collection name and shares the
        // existing handle instances.
        IItemHandle[] handles = new IItemHandle[itemHandles.length+1];
        System.arraycopy(itemHandles, 0, handles, 0, itemHandles.length);
        handles[itemHandles.length] = handle;
        return new ItemHandleChain(collectionName, handles);
    }

    public String getCollectionName() {
        return collectionName;
    }

    @Override
    public String toString() {
        return getLocation();
    }

    public static IItemHandle[] valueOf(String purl) throws StatusException {
        List<IItemHandle> chain = new ArrayList<IItemHandle>();

        // Break down the string into it's constituant bits
        StringTokenizer st = new StringTokenizer(purl, "/");
        // Tokens are read in type/identifier pairs. A trailing type with no identifier is dropped,
        // and empty segments from repeated slashes are skipped. For example, "a/1/b" yields a
        // single handle, a/1.
        while (st.hasMoreElements()) {
            String typeURI = st.nextToken();
            // See if there are any more components remaining for lookup
            if (st.hasMoreTokens()) {

                String identifier = st.nextToken();

                // First lookup the item type of this component
                ItemType<? extends IItem> itemType = ItemRegistry.INSTANCE.getItemType(typeURI);
                // An unregistered type URI fails the whole parse instead of skipping that pair.
                if (itemType == null) {
                    throw new StatusException(StatusException.StatusExceptionCode.ITEM_TYPE_NOT_FOUND,
                            MessageFormat.format("Item Type with URI ''{0}'' not found.", typeURI));
                }

                ItemHandle handle = new ItemHandle(itemType, identifier);
                chain.add(handle);
            }
        }

        if (!chain.isEmpty()) {
            // The runtime array type is ItemHandle[], so only ItemHandle instances can later be
            // stored into it. No pairs gives null, not an empty array.
            return chain.toArray(new ItemHandle[chain.size()]);
        } else {
            return null;
        }
    }

    /**
     * Equal when the locations match, or when every handle of the shorter flattened chain is found
     * in order in the longer one with compatible parent types. Trailing handles of the longer
     * chain are not checked.
     */
    public boolean equals(Object obj){

        if (obj == this) {
            return true;
        }

        if (obj instanceof ItemHandleChain){

            //cast to right type and compare
            ItemHandleChain hChain= (ItemHandleChain) obj;
            //quick evaluation
            if(hChain.getLocation().equals(this.getLocation())){
                return true;
            }

            // Alright. We have to walk through both chains item by item, ensuring one is the child of the other.
            // we flatten out the hierarchy if any of the handles in the chain Composition are chains

            IItemHandle[] myItemHandles = this.getChainComposition();
            // Nested chains are flattened so both sides are compared handle by handle.
            myItemHandles = ensureAllSimpleHandles(myItemHandles);

            IItemHandle[] otherItemHandles = hChain.getChainComposition();
            otherItemHandles = ensureAllSimpleHandles(otherItemHandles);

            // Iterate over the shorter of the two chains.
            IItemHandle[] smallerItemList;
            IItemHandle[] largerItemList;

            if (myItemHandles.length <= otherItemHandles.length) {
                smallerItemList = myItemHandles;
                largerItemList = otherItemHandles;
            } else {
                smallerItemList = otherItemHandles;
                largerItemList = myItemHandles;
            }
            // We have to do a lot of index incrementation
            int mhCounter = 0;
            int bhCounter = 0;

            for (; mhCounter < smallerItemList.length && bhCounter < largerItemList.length; mhCounter++, bhCounter++) {
                IItemHandle mh = smallerItemList[mhCounter];
                IItemHandle ohd = largerItemList[bhCounter];

                // Simple case. The item handles match
                if (mh.equals(ohd)) {
                    continue;
                }
                //ok. "mh" doesn't match "ohd"....

                //lets iterate over the rest of the large list and see if we can find a match for "mh"
                IItemHandle foundMatch = null;
                // The search starts at the current position and may skip handles in the larger
                // list.
                for (int bIndex = bhCounter; bIndex < largerItemList.length; bIndex++) {
                    IItemHandle possible = largerItemList[bIndex];
                    // Found a match...we'll continue to evaluate
                    if (possible.equals(mh)) {
                        foundMatch = possible;
                        bhCounter = bIndex;
                        break;
                    }
                }
                // If we found a match, then lets see if the parent relationships are the same
                if (foundMatch != null) {

                    // With a symmetric equals, position bhCounter has already failed to match, so
                    // the match lies further on and bhCounter - 1 is a valid index. For example,
                    // [a, b] against [a, x, b] matches b at index 2, then requires b's allowed
                    // parents to include the types of both x and a.
                    List<ItemType<? extends IItem>> allowedParentTypes = foundMatch.getItemType().getParentHandleScheme();

                    // FIXME: What about object referencing?
                    if (allowedParentTypes.contains(largerItemList[bhCounter - 1].getItemType()) &&
                            (mhCounter == 0 || allowedParentTypes.contains(smallerItemList[mhCounter - 1].getItemType()))) {
                        continue;
                    } else {
                        return false;
                    }
                } else {
                    // Given we couldn't find a single match for mh in the larger list, it's safe to declare a no equality
                    return false;
                }
            }

            return true;
        }
        return false;
    }

    private IItemHandle[] ensureAllSimpleHandles(IItemHandle[] itemHandles) {
        List<IItemHandle> h = new ArrayList<IItemHandle>();

        for (IItemHandle handle : itemHandles) {
            if (handle.isComplex()) {
                // isComplex() is taken to mean the handle is an ItemHandleChain; any other complex
                // handle fails this cast.
                IItemHandle[] subs = ((ItemHandleChain) handle).getChainComposition();
                h.addAll(Arrays.asList(ensureAllSimpleHandles(subs)));
            } else {
                h.add(handle);
            }
        }

        return h.toArray(new IItemHandle[h.size()]);
    }

    @Override
    public boolean containsURI(String uri) {
        if (itemHandles != null) {
            for (IItemHandle handle : itemHandles) {
                if (handle.containsURI(uri)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public String getIdentifierForURI(String uri) {
        // Searches from the root and answers from the first handle that contains the URI.
        for (IItemHandle handle : this.itemHandles) {
            if (handle.containsURI(uri)) {
                return handle.getIdentifierForURI(uri);
            }
        }
        return null;
    }


    public IItemHandle[] getChainComposition() {
        return itemHandles;
    }

    @Override
    public int hashCode() {
        // Derived from the location alone.
        return getLocation().hashCode();
    }

    @Override
    public boolean isComplex() {
        return true;
    }

    @Override
    public void setInternalServer(boolean internalServer) {
        // No-op for handle chains
    }

    @Override
    public boolean isInternalServer() {
        // All handles must be internal servers for the chain to be an internal server
        boolean mustBeInternal = true;

        // An empty chain counts as internal.
        for (IItemHandle handle : getChainComposition()) {
            mustBeInternal = (mustBeInternal && handle.isInternalServer());
        }

        return mustBeInternal;
    }

    /**
     * Returns the prefix ending at the first handle whose type URI equals the argument. The new
     * chain has no collection name. Returns null when no handle matches.
     */
    public IItemHandle getHandleUpTo(String containedItemTypeURI) {

        if (itemHandles != null && itemHandles.length > 0) {
            // containsURI is only a pre-check; the loop below still needs an exact type URI match.
            if (containsURI(containedItemTypeURI)) {
                // Time to construct a sub handle
                List<IItemHandle> subHandles = new ArrayList<IItemHandle>();

                for (IItemHandle h : itemHandles) {
                    if (h.getItemType() != null && h.getItemType().getItemTypeURI().equals(containedItemTypeURI)) {
                        subHandles.add(h);
                        return new ItemHandleChain(null, subHandles.toArray(new IItemHandle[subHandles.size()]));
                    } else {
                        subHandles.add(h);
                    }
                }

                return null;
            }
        }
        return null;
    }
}
