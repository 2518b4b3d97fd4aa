/*
 * Implements SelectionViewHolder's item listener around the SelectionAdapter held in controller,
 * and declares no methods itself.
 */
package app.ui.adapter;

import app.selection.holder.SelectionViewHolder;

public final class ItemClickBridge implements SelectionViewHolder.SelectionItemListener{
  public final SelectionAdapter controller;
  public ItemClickBridge(SelectionAdapter controller){
    this.controller=controller;
  }
}
