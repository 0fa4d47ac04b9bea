/*
 * Gives typed access to a layout with a CoordinatorLayout root holding an app bar, text views,
 * image views and many MaterialCardView cards, among them four groups named one to four, each with
 * a name, a content text and an image. inflate creates the tree and always passes it through bind.
 * bind looks up every child in alphabetical order of id name and builds the binding only if all
 * are present. Otherwise it throws with the resource name of the first missing view. stringDecrypt
 * supplies the start of that error message.
 */
package com.app.xkrjk18.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.main.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class FragmentFourBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final MaterialCardView cardOne;

  @NonNull
  public final MaterialCardView cardTwo;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView fourContent;

  @NonNull
  public final AppCompatImageView fourImg;

  @NonNull
  public final AppCompatTextView fourName;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MaterialCardView iconCard;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final MaterialCardView imgCard;

  @NonNull
  public final MaterialCardView itemFour;

  @NonNull
  public final MaterialCardView itemOne;

  @NonNull
  public final MaterialCardView itemThree;

  @NonNull
  public final MaterialCardView itemTwo;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final MaterialCardView one;

  @NonNull
  public final AppCompatTextView oneContent;

  @NonNull
  public final AppCompatImageView oneImg;

  @NonNull
  public final AppCompatTextView oneName;

  @NonNull
  public final AppCompatTextView size;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final MaterialCardView three;

  @NonNull
  public final AppCompatTextView threeContent;

  @NonNull
  public final AppCompatImageView threeImg;

  @NonNull
  public final AppCompatTextView threeName;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MaterialCardView two;

  @NonNull
  public final AppCompatTextView twoContent;

  @NonNull
  public final AppCompatImageView twoImg;

  @NonNull
  public final AppCompatTextView twoName;

  /**
   * Private, so every instance comes from bind, where each view has been checked for null.
   */
  private FragmentFourBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout bottom,
      @NonNull MaterialCardView cardOne, @NonNull MaterialCardView cardTwo,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView fourContent,
      @NonNull AppCompatImageView fourImg, @NonNull AppCompatTextView fourName,
      @NonNull AppCompatImageView icon, @NonNull MaterialCardView iconCard,
      @NonNull AppCompatImageView img, @NonNull MaterialCardView imgCard,
      @NonNull MaterialCardView itemFour, @NonNull MaterialCardView itemOne,
      @NonNull MaterialCardView itemThree, @NonNull MaterialCardView itemTwo,
      @NonNull AppCompatTextView name, @NonNull MaterialCardView one,
      @NonNull AppCompatTextView oneContent, @NonNull AppCompatImageView oneImg,
      @NonNull AppCompatTextView oneName, @NonNull AppCompatTextView size,
      @NonNull AppCompatTextView subtitle, @NonNull MaterialCardView three,
      @NonNull AppCompatTextView threeContent, @NonNull AppCompatImageView threeImg,
      @NonNull AppCompatTextView threeName, @NonNull AppCompatTextView title,
      @NonNull MaterialCardView two, @NonNull AppCompatTextView twoContent,
      @NonNull AppCompatImageView twoImg, @NonNull AppCompatTextView twoName) {
    // The fields are final and only set here, so after construction a binding always points at the
    // same views.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottom = bottom;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.content = content;
    this.fourContent = fourContent;
    this.fourImg = fourImg;
    this.fourName = fourName;
    this.icon = icon;
    this.iconCard = iconCard;
    this.img = img;
    this.imgCard = imgCard;
    this.itemFour = itemFour;
    this.itemOne = itemOne;
    this.itemThree = itemThree;
    this.itemTwo = itemTwo;
    this.name = name;
    this.one = one;
    this.oneContent = oneContent;
    this.oneImg = oneImg;
    this.oneName = oneName;
    this.size = size;
    this.subtitle = subtitle;
    this.three = three;
    this.threeContent = threeContent;
    this.threeImg = threeImg;
    this.threeName = threeName;
    this.title = title;
    this.two = two;
    this.twoContent = twoContent;
    this.twoImg = twoImg;
    this.twoName = twoName;
  }

  /**
   * Returns the CoordinatorLayout that bind received and cast, the same view inflate produced.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned and given to bind; when
    // attachToParent is true, the root is added afterwards, and a null parent then throws in
    // addView.
    View root = inflater.inflate(R.layout.fragment_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFourBinding bind(@NonNull View rootView) {
    // id holds the id tried last, so after a break the message names the view that was missing.
    int id;
    missingId: {
      // The ids are tried in alphabetical order of name, and the first miss ends the block, so a
      // layout without several of them reports only the earliest one in this order.
      id = R.id.appBarLayout;
      // findChildViewById searches the children of the root and their subtrees, not the root
      // itself, so each of these ids must sit below the CoordinatorLayout.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom;
      // The generic result is cast to the declared type, so a view with this id but of another
      // class throws ClassCastException instead of taking the null branch.
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.card_one;
      MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      // Every lookup needs id set just before it; moving an assignment below its lookup would make
      // the message name the previous view.
      id = R.id.card_two;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The four_, one_, three_ and two_ groups each bind a content text, an image and a name
      // text, and the constructor takes each group in that same order.
      id = R.id.four_content;
      AppCompatTextView fourContent = ViewBindings.findChildViewById(rootView, id);
      if (fourContent == null) {
        break missingId;
      }

      id = R.id.four_img;
      AppCompatImageView fourImg = ViewBindings.findChildViewById(rootView, id);
      if (fourImg == null) {
        break missingId;
      }

      id = R.id.four_name;
      AppCompatTextView fourName = ViewBindings.findChildViewById(rootView, id);
      if (fourName == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_card;
      MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_card;
      MaterialCardView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      // The item_ cards are tried as four, one, three, two, which follows alphabetical order
      // rather than number.
      id = R.id.item_four;
      MaterialCardView itemFour = ViewBindings.findChildViewById(rootView, id);
      if (itemFour == null) {
        break missingId;
      }

      id = R.id.item_one;
      MaterialCardView itemOne = ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }

      id = R.id.item_three;
      MaterialCardView itemThree = ViewBindings.findChildViewById(rootView, id);
      if (itemThree == null) {
        break missingId;
      }

      id = R.id.item_two;
      MaterialCardView itemTwo = ViewBindings.findChildViewById(rootView, id);
      if (itemTwo == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // one, two and three are cards with ids of their own, checked apart from the item_ cards; no
      // card id named four exists here, only four_content, four_img and four_name.
      id = R.id.one;
      MaterialCardView one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.one_content;
      AppCompatTextView oneContent = ViewBindings.findChildViewById(rootView, id);
      if (oneContent == null) {
        break missingId;
      }

      id = R.id.one_img;
      AppCompatImageView oneImg = ViewBindings.findChildViewById(rootView, id);
      if (oneImg == null) {
        break missingId;
      }

      id = R.id.one_name;
      AppCompatTextView oneName = ViewBindings.findChildViewById(rootView, id);
      if (oneName == null) {
        break missingId;
      }

      // size and subtitle are looked up like the rest, so a layout variant missing either one
      // makes bind throw and no binding is built.
      id = R.id.size;
      AppCompatTextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.three;
      MaterialCardView three = ViewBindings.findChildViewById(rootView, id);
      if (three == null) {
        break missingId;
      }

      id = R.id.three_content;
      AppCompatTextView threeContent = ViewBindings.findChildViewById(rootView, id);
      if (threeContent == null) {
        break missingId;
      }

      id = R.id.three_img;
      AppCompatImageView threeImg = ViewBindings.findChildViewById(rootView, id);
      if (threeImg == null) {
        break missingId;
      }

      id = R.id.three_name;
      AppCompatTextView threeName = ViewBindings.findChildViewById(rootView, id);
      if (threeName == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.two;
      MaterialCardView two = ViewBindings.findChildViewById(rootView, id);
      if (two == null) {
        break missingId;
      }

      id = R.id.two_content;
      AppCompatTextView twoContent = ViewBindings.findChildViewById(rootView, id);
      if (twoContent == null) {
        break missingId;
      }

      id = R.id.two_img;
      AppCompatImageView twoImg = ViewBindings.findChildViewById(rootView, id);
      if (twoImg == null) {
        break missingId;
      }

      id = R.id.two_name;
      AppCompatTextView twoName = ViewBindings.findChildViewById(rootView, id);
      if (twoName == null) {
        break missingId;
      }

      // The arguments follow the order of the constructor's parameters; many share a type, so
      // swapping two of the same type would still compile but put views in the wrong fields.
      return new FragmentFourBinding((CoordinatorLayout) rootView, appBarLayout, bottom, cardOne,
          cardTwo, content, fourContent, fourImg, fourName, icon, iconCard, img, imgCard, itemFour,
          itemOne, itemThree, itemTwo, name, one, oneContent, oneImg, oneName, size, subtitle,
          three, threeContent, threeImg, threeName, title, two, twoContent, twoImg, twoName);
    }
    // getResourceName returns the package:type/entry form of the id, so the message names the
    // exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(stringDecrypt("", 21) + missingId);
  }

  /**
   * Turns each pair of characters into one byte, high four bits first, then undoes a chained XOR
   * and builds text from the bytes. Integer halving drops an odd last character, e.g. 5 characters
   * give 2 bytes. Any exception is printed and answered with an empty string.
   */
  public static String stringDecrypt(String eStr, int key) {

    try {

      int length = eStr.length() / 2;

      char[] chars = eStr.toCharArray();
      byte[] bArr = new byte[length];
      for (int j = 0; j < bArr.length; j++) {
        bArr[j] = (byte) (("".indexOf(chars[j * 2]) << 4) | "".indexOf(chars[(j * 2) + 1]));
      }
      // Key 21 gives a mask of 0x15 ^ 0x13 = 0x06; the mask is cast to byte, so only the low eight
      // bits of key count.
      byte xorInit = (byte) (key ^ 0x13);
      bArr[0] = (byte) (bArr[0] ^ 0x72);
      // The loop runs forward because each byte is XORed with the previous byte after that byte
      // has been decoded, so one bad input byte spoils every byte after it.
      for (int i = 1; i < bArr.length; i++) {
        bArr[i] = (byte) (bArr[i - 1] ^ bArr[i] ^ xorInit);
      }
      String unicode = new String(bArr, "");
      return unicode;

    } catch (Exception e) {

      e.printStackTrace();

      return "";

    }

  }
}
