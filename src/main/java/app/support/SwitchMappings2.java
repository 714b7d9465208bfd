/*
 * Builds six static lookup tables, each mapping an enum's ordinals to the case numbers a switch
 * over that enum uses, so the switch runs on small ints. Mappings 0 to 5 cover, in order,
 * HelpTypes, RedirectKey, CardCampaignContent.ActionType, MainAction.MainActionTypeEnum,
 * SecondaryAction.SecondryActionTypeEnum and CustomerCloseWalletResponse.PopupTypeEnum. Every
 * table is filled once when the class initializes.
 */
package app.support;

import io.swagger.client.model.CustomerCloseWalletResponse;
import io.swagger.client.model.MainAction;
import io.swagger.client.model.RedirectKey;
import io.swagger.client.model.SecondaryAction;
import io.swagger.client.models.CardCampaignContent;

import sa.com.brasafen.ui.downgradedusers.HelpTypes;

public abstract class SwitchMappings2 {
  public static final int[] $EnumSwitchMapping$0;
  public static final int[] $EnumSwitchMapping$1;
  public static final int[] $EnumSwitchMapping$2;
  public static final int[] $EnumSwitchMapping$3;
  public static final int[] $EnumSwitchMapping$4;
  public static final int[] $EnumSwitchMapping$5;

  static {
    // Each table is sized to the enum's current values(), so any constant not listed keeps slot 0,
    // which no case matches.
    int[] iArr =
        new int[HelpTypes.values().length];
    iArr[HelpTypes.CONTACT_US.ordinal()] = 1;
    iArr[HelpTypes.HELP_SUPPORT.ordinal()] = 2;
    iArr[HelpTypes.CLOSE_ACCOUNT.ordinal()] = 3;
    $EnumSwitchMapping$0 = iArr;
    int[] iArr2 =
        new int[RedirectKey.values().length];
    // Case numbers are independent of the enum's declaration order; each constant's ordinal simply
    // indexes its own slot.
    iArr2[RedirectKey.BETA_TRUE_INTRO_DRAW.ordinal()] = 1;
    iArr2[RedirectKey.BETA_INTRO.ordinal()] = 2;
    iArr2[RedirectKey.NOT_BETA_INTRO.ordinal()] = 3;
    $EnumSwitchMapping$1 = iArr2;
    int[] iArr3 =
        new int[CardCampaignContent.ActionType.values().length];
    iArr3[CardCampaignContent.ActionType.None.ordinal()] = 1;
    iArr3[CardCampaignContent.ActionType.CreateCard.ordinal()] = 2;
    $EnumSwitchMapping$2 = iArr3;
    int[] iArr4 =
        new int[MainAction.MainActionTypeEnum.values().length];
    iArr4[MainAction.MainActionTypeEnum.VERIFYACCOUNT.ordinal()] = 1;
    iArr4[MainAction.MainActionTypeEnum.CLOSEACCOUNT.ordinal()] = 2;
    $EnumSwitchMapping$3 = iArr4;
    int[] iArr5 =
        new int[SecondaryAction.SecondryActionTypeEnum.values().length];
    iArr5[SecondaryAction.SecondryActionTypeEnum.CLOSEACCOUNT.ordinal()] = 1;
    iArr5[SecondaryAction.SecondryActionTypeEnum.CALLCUSTOMERSERVICE.ordinal()] = 2;
    $EnumSwitchMapping$4 = iArr5;
    // A constant referenced here that the enum no longer declares makes this static block fail,
    // and with it the initialization of the whole class.
    int[] iArr6 =
        new int[CustomerCloseWalletResponse.PopupTypeEnum.values().length];
    iArr6[CustomerCloseWalletResponse.PopupTypeEnum.TRANSFERMONEYOPTIONS.ordinal()] = 1;
    iArr6[CustomerCloseWalletResponse.PopupTypeEnum.PENDINGITEMS.ordinal()] = 2;
    iArr6[CustomerCloseWalletResponse.PopupTypeEnum.CLOSEACCOUNT.ordinal()] = 3;
    $EnumSwitchMapping$5 = iArr6;
  }
}
